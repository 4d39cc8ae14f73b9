/*
 * Dagger component that injects ChangePwdActivity using ChangePwdModule and the bindings exposed
 * by AppComponent. ActivityScope bindings are one per component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.ChangePwdModule;
import wellalio.kaytrip.com.mvp.contract.ChangePwdContract;
import wellalio.kaytrip.com.mvp.ui.activity.ChangePwdActivity;

@ActivityScope
@Component(modules = ChangePwdModule.class, dependencies = AppComponent.class)
public interface ChangePwdComponent {
    void inject(ChangePwdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound directly as ChangePwdContract.View. build() throws when it or
         * appComponent is absent.
         */
        @BindsInstance
        Builder view(ChangePwdContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChangePwdComponent build();
    }
}
