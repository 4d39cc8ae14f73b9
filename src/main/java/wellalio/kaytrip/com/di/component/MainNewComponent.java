/*
 * Dagger graph for MainNewFragment: MainNewModule plus AppComponent's exposed bindings.
 * FragmentScope bindings are shared within one built component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.MainNewModule;
import wellalio.kaytrip.com.mvp.contract.MainNewContract;
import wellalio.kaytrip.com.mvp.ui.fragment.MainNewFragment;

@FragmentScope
@Component(modules = MainNewModule.class, dependencies = AppComponent.class)
public interface MainNewComponent {
    void inject(MainNewFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the MainNewContract.View instance unchanged. build() throws if it or
         * appComponent was never set.
         */
        @BindsInstance
        Builder view(MainNewContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainNewComponent build();
    }
}
