/*
 * Dagger graph for MyOrderFragment: MyOrderModule plus the bindings exposed by AppComponent.
 * FragmentScope bindings are shared within each component instance.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.MyOrderModule;
import wellalio.kaytrip.com.mvp.contract.MyOrderContract;
import wellalio.kaytrip.com.mvp.ui.fragment.MyOrderFragment;

@FragmentScope
@Component(modules = MyOrderModule.class, dependencies = AppComponent.class)
public interface MyOrderComponent {
    void inject(MyOrderFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed in is bound as MyOrderContract.View. Omitting it or appComponent makes
         * build() throw.
         */
        @BindsInstance
        Builder view(MyOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyOrderComponent build();
    }
}
