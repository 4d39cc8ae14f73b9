/*
 * Dagger component that injects PersonalDataActivity using PersonalDataModule and AppComponent.
 * ActivityScope objects are created once per built component and not shared across activities.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.PersonalDataModule;
import wellalio.kaytrip.com.mvp.contract.PersonalDataContract;
import wellalio.kaytrip.com.mvp.ui.activity.PersonalDataActivity;

@ActivityScope
@Component(modules = PersonalDataModule.class, dependencies = AppComponent.class)
public interface PersonalDataComponent {
    void inject(PersonalDataActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonalDataContract.View view);

        /**
         * AppComponent is a component dependency, so only the bindings it exposes are visible
         * here.
         */
        Builder appComponent(AppComponent appComponent);

        PersonalDataComponent build();
    }
}
