/*
 * Dagger component that injects AppointmentActivity from AppointmentModule and the bindings
 * AppComponent exposes. ActivityScope bindings live once per built component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.AppointmentModule;
import wellalio.kaytrip.com.mvp.contract.AppointmentContract;
import wellalio.kaytrip.com.mvp.ui.activity.AppointmentActivity;

@ActivityScope
@Component(modules = AppointmentModule.class, dependencies = AppComponent.class)
public interface AppointmentComponent {
    void inject(AppointmentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view instance straight into the graph. build() throws if it or
         * appComponent was not supplied.
         */
        @BindsInstance
        Builder view(AppointmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        AppointmentComponent build();
    }
}
