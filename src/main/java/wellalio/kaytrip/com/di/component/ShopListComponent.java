/*
 * Dagger component for ShopListActivity. It combines the view given to the builder, AppComponent's
 * shared bindings and ShopListModule, and inject fills the activity's injected members.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.ShopListModule;
import wellalio.kaytrip.com.mvp.contract.ShopListContract;
import wellalio.kaytrip.com.mvp.ui.activity.ShopListActivity;

@ActivityScope
@Component(modules = ShopListModule.class, dependencies = AppComponent.class)
public interface ShopListComponent {
    void inject(ShopListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This view becomes injectable wherever ShopListContract.View is requested. build() throws
         * IllegalStateException if it or appComponent was never set.
         */
        @BindsInstance
        Builder view(ShopListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopListComponent build();
    }
}
