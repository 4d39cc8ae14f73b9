/*
 * Dagger component that injects OrderDetailActivity from OrderDetailModule plus AppComponent. The
 * view is bound through the builder, so the module can depend on OrderDetailContract.View.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.OrderDetailModule;
import wellalio.kaytrip.com.mvp.contract.OrderDetailContract;
import wellalio.kaytrip.com.mvp.ui.activity.OrderDetailActivity;

@ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both view and appComponent must be supplied before build(), or Dagger's builder rejects
         * the call.
         */
        @BindsInstance
        Builder view(OrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderDetailComponent build();
    }
}
