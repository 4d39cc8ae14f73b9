/*
 * Dagger component that injects MyEvaluateListActivity from MyEvaluateListModule and the bindings
 * AppComponent exposes. ActivityScope bindings are once per built component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.MyEvaluateListModule;
import wellalio.kaytrip.com.mvp.contract.MyEvaluateListContract;
import wellalio.kaytrip.com.mvp.ui.activity.MyEvaluateListActivity;

@ActivityScope
@Component(modules = MyEvaluateListModule.class, dependencies = AppComponent.class)
public interface MyEvaluateListComponent {
    void inject(MyEvaluateListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Places this exact view object into the graph as MyEvaluateListContract.View. build()
         * throws unless both it and appComponent are set.
         */
        @BindsInstance
        Builder view(MyEvaluateListContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyEvaluateListComponent build();
    }
}
