/*
 * Dagger component for SystemSetupActivity. Its builder takes the view and AppComponent, and the
 * resulting graph with SystemSetupModule fills the activity's injected members on inject.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.SystemSetupModule;
import wellalio.kaytrip.com.mvp.contract.SystemSetupContract;
import wellalio.kaytrip.com.mvp.ui.activity.SystemSetupActivity;

@ActivityScope
@Component(modules = SystemSetupModule.class, dependencies = AppComponent.class)
public interface SystemSetupComponent {
    void inject(SystemSetupActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Scoped objects are cached per component instance. Set view and appComponent before
         * build(), or it throws IllegalStateException.
         */
        @BindsInstance
        Builder view(SystemSetupContract.View view);

        Builder appComponent(AppComponent appComponent);

        SystemSetupComponent build();
    }
}
