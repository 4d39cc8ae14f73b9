/*
 * Dagger graph for MyFragment, combining MyModule with AppComponent's exposed bindings.
 * FragmentScope bindings are one per built component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.MyModule;
import wellalio.kaytrip.com.mvp.contract.MyContract;
import wellalio.kaytrip.com.mvp.ui.fragment.MyFragment;

@FragmentScope
@Component(modules = MyModule.class, dependencies = AppComponent.class)
public interface MyComponent {
    void inject(MyFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as MyContract.View. build() throws if it or appComponent is absent.
         */
        @BindsInstance
        Builder view(MyContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyComponent build();
    }
}
