/*
 * Dagger component that fills CityPickActivity's injected members from CityPickModule and
 * AppComponent's exposed bindings. ActivityScope ones are single per component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.CityPickModule;
import wellalio.kaytrip.com.mvp.contract.CityPickContract;
import wellalio.kaytrip.com.mvp.ui.activity.CityPickActivity;

@ActivityScope
@Component(modules = CityPickModule.class, dependencies = AppComponent.class)
public interface CityPickComponent {
    void inject(CityPickActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view object into the graph unchanged. Omitting it or appComponent makes
         * build() throw.
         */
        @BindsInstance
        Builder view(CityPickContract.View view);

        Builder appComponent(AppComponent appComponent);

        CityPickComponent build();
    }
}
