/*
 * Dagger component that injects NearbyCuisineActivity using NearbyCuisineModule and AppComponent's
 * exposed bindings. ActivityScope bindings are one per component instance.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.NearbyCuisineModule;
import wellalio.kaytrip.com.mvp.contract.NearbyCuisineContract;
import wellalio.kaytrip.com.mvp.ui.activity.NearbyCuisineActivity;

@ActivityScope
@Component(modules = NearbyCuisineModule.class, dependencies = AppComponent.class)
public interface NearbyCuisineComponent {
    void inject(NearbyCuisineActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies this view instance as NearbyCuisineContract.View. Building without it, or
         * without appComponent, throws.
         */
        @BindsInstance
        Builder view(NearbyCuisineContract.View view);

        Builder appComponent(AppComponent appComponent);

        NearbyCuisineComponent build();
    }
}
