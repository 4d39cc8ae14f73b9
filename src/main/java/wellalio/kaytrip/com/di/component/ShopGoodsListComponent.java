/*
 * Dagger component for ShopGoodsListFragment. Its builder takes the fragment's view and
 * AppComponent, and inject fills the fragment's injected members from ShopGoodsListModule.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.ShopGoodsListModule;
import wellalio.kaytrip.com.mvp.contract.ShopGoodsListContract;
import wellalio.kaytrip.com.mvp.ui.fragment.ShopGoodsListFragment;

@FragmentScope
@Component(modules = ShopGoodsListModule.class, dependencies = AppComponent.class)
public interface ShopGoodsListComponent {
    void inject(ShopGoodsListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * FragmentScope bindings are cached per component instance, so a newly built component
         * gives the fragment fresh scoped objects.
         */
        @BindsInstance
        Builder view(ShopGoodsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopGoodsListComponent build();
    }
}
