/*
 * Dagger component injecting MyWebViewActivity from MyWebviewModule and what AppComponent exposes.
 * ActivityScope bindings are single per built component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.MyWebviewModule;
import wellalio.kaytrip.com.mvp.contract.MyWebviewContract;
import wellalio.kaytrip.com.mvp.ui.activity.MyWebViewActivity;

@ActivityScope
@Component(modules = MyWebviewModule.class, dependencies = AppComponent.class)
public interface MyWebviewComponent {
    void inject(MyWebViewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view object as MyWebviewContract.View. build() throws if it or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(MyWebviewContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyWebviewComponent build();
    }
}
