/*
 * Dagger graph for CategoryGoodsFragment, combining CategoryGoodsModule with the bindings
 * AppComponent exposes. FragmentScope bindings are created once per built component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.CategoryGoodsModule;
import wellalio.kaytrip.com.mvp.contract.CategoryGoodsContract;
import wellalio.kaytrip.com.mvp.ui.fragment.CategoryGoodsFragment;

@FragmentScope
@Component(modules = CategoryGoodsModule.class, dependencies = AppComponent.class)
public interface CategoryGoodsComponent {
    void inject(CategoryGoodsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the CategoryGoodsContract.View instance to the graph as is. build() throws if
         * it or appComponent was never set.
         */
        @BindsInstance
        Builder view(CategoryGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        CategoryGoodsComponent build();
    }
}
