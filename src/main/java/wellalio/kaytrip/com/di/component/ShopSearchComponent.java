/*
 * Dagger component for ShopSearchActivity. The builder collects the view and AppComponent, and the
 * built graph uses ShopSearchModule to fill the activity's injected members through inject.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.ShopSearchModule;
import wellalio.kaytrip.com.mvp.contract.ShopSearchContract;
import wellalio.kaytrip.com.mvp.ui.activity.ShopSearchActivity;

@ActivityScope
@Component(modules = ShopSearchModule.class, dependencies = AppComponent.class)
public interface ShopSearchComponent {
    void inject(ShopSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required before build(). ActivityScope objects made by this graph are shared only within
         * the one component instance it returns.
         */
        @BindsInstance
        Builder view(ShopSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopSearchComponent build();
    }
}
