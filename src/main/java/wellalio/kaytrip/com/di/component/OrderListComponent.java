/*
 * Fragment-scoped Dagger component for OrderListFragment. Each build() makes a new graph, so
 * scoped objects such as the order list are shared only within that one fragment's injection.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.OrderListModule;
import wellalio.kaytrip.com.mvp.contract.OrderListContract;
import wellalio.kaytrip.com.mvp.ui.fragment.OrderListFragment;

@FragmentScope
@Component(modules = OrderListModule.class, dependencies = AppComponent.class)
public interface OrderListComponent {
    void inject(OrderListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderListContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderListComponent build();
    }
}
