/*
 * Dagger component for PayOrderActivity. PayOrderModule and AppComponent provide its bindings, and
 * the builder's view instance lets the module depend on PayOrderContract.View.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.PayOrderModule;
import wellalio.kaytrip.com.mvp.contract.PayOrderContract;
import wellalio.kaytrip.com.mvp.ui.activity.PayOrderActivity;

@ActivityScope
@Component(modules = PayOrderModule.class, dependencies = AppComponent.class)
public interface PayOrderComponent {
    void inject(PayOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This instance is returned as-is wherever PayOrderContract.View is requested in this
         * graph.
         */
        @BindsInstance
        Builder view(PayOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        PayOrderComponent build();
    }
}
