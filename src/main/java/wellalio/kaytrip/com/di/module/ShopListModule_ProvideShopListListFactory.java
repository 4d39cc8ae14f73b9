/*
 * Supplies the ShopList DataBean list from ShopListModule.provideShopListList with a null check.
 * The factory holds no state, so create shares one INSTANCE. Each get returns the new empty list
 * the module builds.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.ShopList;

public final class ShopListModule_ProvideShopListListFactory
    implements Factory<List<ShopList.DataBean>> {
  private static final ShopListModule_ProvideShopListListFactory INSTANCE =
      new ShopListModule_ProvideShopListListFactory();

  @Override
  public List<ShopList.DataBean> get() {
    return provideShopListList();
  }

  public static ShopListModule_ProvideShopListListFactory create() {
    return INSTANCE;
  }

  public static List<ShopList.DataBean> provideShopListList() {
    return Preconditions.checkNotNull(
        ShopListModule.provideShopListList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
