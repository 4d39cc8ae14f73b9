/*
 * Dagger component for NewShopDetailActivity. Its graph merges NewShopDetailModule with
 * AppComponent's exports, and ActivityScope bindings live as long as this component instance.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.NewShopDetailModule;
import wellalio.kaytrip.com.mvp.contract.NewShopDetailContract;
import wellalio.kaytrip.com.mvp.ui.activity.NewShopDetailActivity;

@ActivityScope
@Component(modules = NewShopDetailModule.class, dependencies = AppComponent.class)
public interface NewShopDetailComponent {
    void inject(NewShopDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewShopDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewShopDetailComponent build();
    }
}
