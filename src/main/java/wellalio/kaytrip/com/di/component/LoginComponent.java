/*
 * Dagger component injecting LoginActivity from LoginModule and the bindings AppComponent exposes.
 * ActivityScope bindings are single per component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.LoginModule;
import wellalio.kaytrip.com.mvp.contract.LoginContract;
import wellalio.kaytrip.com.mvp.ui.activity.LoginActivity;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound directly as LoginContract.View. build() throws when it or appComponent
         * is missing.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
