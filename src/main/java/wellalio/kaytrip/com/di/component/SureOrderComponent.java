/*
 * Dagger component for SureOrderActivity. build() takes the view and AppComponent from the builder
 * and adds SureOrderModule, and inject then fills the activity's injected members.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.SureOrderModule;
import wellalio.kaytrip.com.mvp.contract.SureOrderContract;
import wellalio.kaytrip.com.mvp.ui.activity.SureOrderActivity;

@ActivityScope
@Component(modules = SureOrderModule.class, dependencies = AppComponent.class)
public interface SureOrderComponent {
    void inject(SureOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * SureOrderModule providers receive this exact instance when they request
         * SureOrderContract.View. It must be set before build().
         */
        @BindsInstance
        Builder view(SureOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        SureOrderComponent build();
    }
}
