/*
 * Dagger graph for CollectionFragment: CollectionModule plus the bindings AppComponent exposes.
 * FragmentScope bindings are shared within each built component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.CollectionModule;
import wellalio.kaytrip.com.mvp.contract.CollectionContract;
import wellalio.kaytrip.com.mvp.ui.fragment.CollectionFragment;

@FragmentScope
@Component(modules = CollectionModule.class, dependencies = AppComponent.class)
public interface CollectionComponent {
    void inject(CollectionFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes injectable as CollectionContract.View. build() throws if it or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(CollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        CollectionComponent build();
    }
}
