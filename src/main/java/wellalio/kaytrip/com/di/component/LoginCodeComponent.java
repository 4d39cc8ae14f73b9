/*
 * Dagger component that injects LoginCodeActivity from LoginCodeModule plus AppComponent's exposed
 * bindings. ActivityScope bindings are created once per built component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.LoginCodeModule;
import wellalio.kaytrip.com.mvp.contract.LoginCodeContract;
import wellalio.kaytrip.com.mvp.ui.activity.LoginCodeActivity;

@ActivityScope
@Component(modules = LoginCodeModule.class, dependencies = AppComponent.class)
public interface LoginCodeComponent {
    void inject(LoginCodeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given object as LoginCodeContract.View. Building without it, or without
         * appComponent, throws.
         */
        @BindsInstance
        Builder view(LoginCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginCodeComponent build();
    }
}
