/*
 * Activity-scoped Dagger component for RegisterCodeActivity. It merges RegisterCodeModule with
 * AppComponent and takes the view through its builder before build().
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.RegisterCodeModule;
import wellalio.kaytrip.com.mvp.contract.RegisterCodeContract;
import wellalio.kaytrip.com.mvp.ui.activity.RegisterCodeActivity;

@ActivityScope
@Component(modules = RegisterCodeModule.class, dependencies = AppComponent.class)
public interface RegisterCodeComponent {
    /**
     * Call after build(), while the activity is being set up, so its injected fields are ready
     * before use.
     */
    void inject(RegisterCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RegisterCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        RegisterCodeComponent build();
    }
}
