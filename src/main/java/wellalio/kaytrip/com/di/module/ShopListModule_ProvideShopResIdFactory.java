/*
 * Provides the shop-list row layout id as an Integer; stateless, it is shared through INSTANCE,
 * and the int from ShopListModule is boxed without a null check.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;

public final class ShopListModule_ProvideShopResIdFactory implements Factory<Integer> {
  private static final ShopListModule_ProvideShopResIdFactory INSTANCE =
      new ShopListModule_ProvideShopResIdFactory();

  @Override
  public Integer get() {
    return provideShopResId();
  }

  public static ShopListModule_ProvideShopResIdFactory create() {
    return INSTANCE;
  }

  public static int provideShopResId() {
    return ShopListModule.provideShopResId();
  }
}
