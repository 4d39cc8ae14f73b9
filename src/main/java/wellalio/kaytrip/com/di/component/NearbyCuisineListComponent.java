/*
 * Dagger graph for NearbyCuisineListFragment, combining NearbyCuisineListModule with the bindings
 * AppComponent exposes. FragmentScope bindings are created once per built component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.NearbyCuisineListModule;
import wellalio.kaytrip.com.mvp.contract.NearbyCuisineListContract;
import wellalio.kaytrip.com.mvp.ui.fragment.NearbyCuisineListFragment;

@FragmentScope
@Component(modules = NearbyCuisineListModule.class, dependencies = AppComponent.class)
public interface NearbyCuisineListComponent {
    void inject(NearbyCuisineListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes injectable as NearbyCuisineListContract.View. build() throws if
         * it or appComponent was not supplied beforehand.
         */
        @BindsInstance
        Builder view(NearbyCuisineListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NearbyCuisineListComponent build();
    }
}
