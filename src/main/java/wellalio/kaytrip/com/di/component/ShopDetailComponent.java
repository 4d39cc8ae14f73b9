/*
 * Dagger component that builds the shop detail screen's objects from ShopDetailModule and
 * AppComponent's bindings, then injects them into ShopDetailActivity. ActivityScope objects live
 * as long as one component instance.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.ShopDetailModule;
import wellalio.kaytrip.com.mvp.contract.ShopDetailContract;
import wellalio.kaytrip.com.mvp.ui.activity.ShopDetailActivity;

@ActivityScope
@Component(modules = ShopDetailModule.class, dependencies = AppComponent.class)
public interface ShopDetailComponent {
    void inject(ShopDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both view and appComponent must be set before build(), which otherwise throws
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(ShopDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopDetailComponent build();
    }
}
