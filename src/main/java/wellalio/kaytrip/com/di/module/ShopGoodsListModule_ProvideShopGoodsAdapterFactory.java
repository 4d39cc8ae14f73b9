/*
 * Builds the ShopGoodsAdapter for injection from two inputs, a layout resource id and a
 * StoreProducts DataBean list, each fetched from its provider on every get. The static helper
 * forwards them to ShopGoodsListModule.provideShopGoodsAdapter. It throws NullPointerException if
 * the module returns null, so injectees never see a missing adapter.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopGoodsAdapter;

public final class ShopGoodsListModule_ProvideShopGoodsAdapterFactory
    implements Factory<ShopGoodsAdapter> {
  private final Provider<Integer> layoutResIdProvider;

  private final Provider<List<StoreProducts.DataBean>> listProvider;

  public ShopGoodsListModule_ProvideShopGoodsAdapterFactory(
      Provider<Integer> layoutResIdProvider,
      Provider<List<StoreProducts.DataBean>> listProvider) {
    this.layoutResIdProvider = layoutResIdProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ShopGoodsAdapter get() {
    // The id is unboxed with intValue before the list is fetched, so a null Integer throws here
    // rather than reaching the adapter constructor.
    return provideShopGoodsAdapter(layoutResIdProvider.get().intValue(), listProvider.get());
  }

  public static ShopGoodsListModule_ProvideShopGoodsAdapterFactory create(
      Provider<Integer> layoutResIdProvider,
      Provider<List<StoreProducts.DataBean>> listProvider) {
    return new ShopGoodsListModule_ProvideShopGoodsAdapterFactory(layoutResIdProvider, listProvider);
  }

  public static ShopGoodsAdapter provideShopGoodsAdapter(
      int res, List<StoreProducts.DataBean> list) {
    return Preconditions.checkNotNull(
        ShopGoodsListModule.provideShopGoodsAdapter(res, list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
