/*
 * Fragment-scoped Dagger component for ShopDesFragment. ShopDesModule and AppComponent supply its
 * bindings, with the view bound through the builder.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.ShopDesModule;
import wellalio.kaytrip.com.mvp.contract.ShopDesContract;
import wellalio.kaytrip.com.mvp.ui.fragment.ShopDesFragment;

@FragmentScope
@Component(modules = ShopDesModule.class, dependencies = AppComponent.class)
public interface ShopDesComponent {
    void inject(ShopDesFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view lets ShopDesModule providers take ShopDesContract.View as a parameter.
         */
        @BindsInstance
        Builder view(ShopDesContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopDesComponent build();
    }
}
