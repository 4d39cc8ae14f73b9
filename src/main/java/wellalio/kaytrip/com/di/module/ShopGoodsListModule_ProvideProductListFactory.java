/*
 * Supplies the StoreProducts DataBean list by calling ShopGoodsListModule.provideProductList
 * behind a null check. Having no fields, it is shared through the static INSTANCE that create
 * returns. Every get yields a fresh empty list from the module, since nothing is cached here.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;

public final class ShopGoodsListModule_ProvideProductListFactory
    implements Factory<List<StoreProducts.DataBean>> {
  private static final ShopGoodsListModule_ProvideProductListFactory INSTANCE =
      new ShopGoodsListModule_ProvideProductListFactory();

  @Override
  public List<StoreProducts.DataBean> get() {
    return provideProductList();
  }

  public static ShopGoodsListModule_ProvideProductListFactory create() {
    return INSTANCE;
  }

  public static List<StoreProducts.DataBean> provideProductList() {
    return Preconditions.checkNotNull(
        ShopGoodsListModule.provideProductList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
