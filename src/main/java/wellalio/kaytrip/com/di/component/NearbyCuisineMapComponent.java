/*
 * Dagger component that injects NearbyCuisineMapFragment. It combines NearbyCuisineMapModule with
 * the bindings that AppComponent exposes, and keeps FragmentScope objects once per built
 * component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.NearbyCuisineMapModule;
import wellalio.kaytrip.com.mvp.contract.NearbyCuisineMapContract;
import wellalio.kaytrip.com.mvp.ui.fragment.NearbyCuisineMapFragment;

@FragmentScope
@Component(modules = NearbyCuisineMapModule.class, dependencies = AppComponent.class)
public interface NearbyCuisineMapComponent {
    void inject(NearbyCuisineMapFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable as NearbyCuisineMapContract.View, and build()
         * fails unless both it and appComponent were set.
         */
        @BindsInstance
        Builder view(NearbyCuisineMapContract.View view);

        Builder appComponent(AppComponent appComponent);

        NearbyCuisineMapComponent build();
    }
}
