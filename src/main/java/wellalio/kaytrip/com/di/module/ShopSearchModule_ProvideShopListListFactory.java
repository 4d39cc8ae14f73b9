/*
 * Supplies the search screen's ShopList DataBean list from ShopSearchModule.provideShopListList,
 * null-checked. It keeps no fields, so create returns the one INSTANCE. Each get hands back a new
 * empty list from the module.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.ShopList;

public final class ShopSearchModule_ProvideShopListListFactory
    implements Factory<List<ShopList.DataBean>> {
  private static final ShopSearchModule_ProvideShopListListFactory INSTANCE =
      new ShopSearchModule_ProvideShopListListFactory();

  @Override
  public List<ShopList.DataBean> get() {
    return provideShopListList();
  }

  public static ShopSearchModule_ProvideShopListListFactory create() {
    return INSTANCE;
  }

  public static List<ShopList.DataBean> provideShopListList() {
    return Preconditions.checkNotNull(
        ShopSearchModule.provideShopListList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
