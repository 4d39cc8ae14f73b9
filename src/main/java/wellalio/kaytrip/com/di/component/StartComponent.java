/*
 * Dagger component for StartActivity. It merges the builder's view and AppComponent with
 * StartModule, and inject fills the activity's injected members.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.StartModule;
import wellalio.kaytrip.com.mvp.contract.StartContract;
import wellalio.kaytrip.com.mvp.ui.activity.StartActivity;

@ActivityScope
@Component(modules = StartModule.class, dependencies = AppComponent.class)
public interface StartComponent {
    void inject(StartActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Must be set, along with appComponent, or build() throws IllegalStateException. A null
         * view is rejected.
         */
        @BindsInstance
        Builder view(StartContract.View view);

        Builder appComponent(AppComponent appComponent);

        StartComponent build();
    }
}
