/*
 * Gives the search screen's row layout id as an Integer; the stateless factory is shared through
 * INSTANCE, and the primitive result from ShopSearchModule skips the null check.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;

public final class ShopSearchModule_ProvideShopResIdFactory implements Factory<Integer> {
  private static final ShopSearchModule_ProvideShopResIdFactory INSTANCE =
      new ShopSearchModule_ProvideShopResIdFactory();

  @Override
  public Integer get() {
    return provideShopResId();
  }

  public static ShopSearchModule_ProvideShopResIdFactory create() {
    return INSTANCE;
  }

  public static int provideShopResId() {
    return ShopSearchModule.provideShopResId();
  }
}
