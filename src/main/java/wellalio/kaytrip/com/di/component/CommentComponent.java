/*
 * Dagger component injecting CommentActivity from CommentModule and the bindings AppComponent
 * exposes. ActivityScope bindings are once per component instance.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.CommentModule;
import wellalio.kaytrip.com.mvp.contract.CommentContract;
import wellalio.kaytrip.com.mvp.ui.activity.CommentActivity;

@ActivityScope
@Component(modules = CommentModule.class, dependencies = AppComponent.class)
public interface CommentComponent {
    void inject(CommentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view instance as CommentContract.View. build() throws unless both it and
         * appComponent are set.
         */
        @BindsInstance
        Builder view(CommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommentComponent build();
    }
}
