/*
 * Dagger component for the ShopEvaluateList screen. build() joins the supplied view with
 * AppComponent's bindings and ShopEvaluateListModule, and inject then fills
 * ShopEvaluateListActivity's injected members.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.ShopEvaluateListModule;
import wellalio.kaytrip.com.mvp.contract.ShopEvaluateListContract;
import wellalio.kaytrip.com.mvp.ui.activity.ShopEvaluateListActivity;

@ActivityScope
@Component(modules = ShopEvaluateListModule.class, dependencies = AppComponent.class)
public interface ShopEvaluateListComponent {
    void inject(ShopEvaluateListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * ShopEvaluateListModule providers that ask for ShopEvaluateListContract.View receive this
         * instance. Dagger rejects a null argument.
         */
        @BindsInstance
        Builder view(ShopEvaluateListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopEvaluateListComponent build();
    }
}
