/*
 * Dagger component that injects FeedbackActivity with FeedbackModule's bindings and those exposed
 * by AppComponent. ActivityScope bindings are single per built component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.FeedbackModule;
import wellalio.kaytrip.com.mvp.contract.FeedbackContract;
import wellalio.kaytrip.com.mvp.ui.activity.FeedbackActivity;

@ActivityScope
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph as FeedbackContract.View. Missing it or appComponent
         * makes build() throw.
         */
        @BindsInstance
        Builder view(FeedbackContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
