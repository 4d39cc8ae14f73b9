/*
 * Builds the ShopListAdapter used by the search screen, taking its layout id and ShopList DataBean
 * list from providers. It delegates to ShopSearchModule rather than ShopListModule, so the search
 * component's own scoped list is used. A null adapter from the module triggers a
 * NullPointerException in the static helper.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.ShopList;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

public final class ShopSearchModule_ProvideShopListAdapterFactory
    implements Factory<ShopListAdapter> {
  private final Provider<Integer> layoutResIdProvider;

  private final Provider<List<ShopList.DataBean>> listProvider;

  public ShopSearchModule_ProvideShopListAdapterFactory(
      Provider<Integer> layoutResIdProvider,
      Provider<List<ShopList.DataBean>> listProvider) {
    this.layoutResIdProvider = layoutResIdProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ShopListAdapter get() {
    // Both providers are read afresh on each get; the id is unboxed first, so a null id stops the
    // call before the list is fetched.
    return provideShopListAdapter(layoutResIdProvider.get().intValue(), listProvider.get());
  }

  public static ShopSearchModule_ProvideShopListAdapterFactory create(
      Provider<Integer> layoutResIdProvider,
      Provider<List<ShopList.DataBean>> listProvider) {
    return new ShopSearchModule_ProvideShopListAdapterFactory(layoutResIdProvider, listProvider);
  }

  public static ShopListAdapter provideShopListAdapter(
      int res, List<ShopList.DataBean> list) {
    return Preconditions.checkNotNull(
        ShopSearchModule.provideShopListAdapter(res, list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
