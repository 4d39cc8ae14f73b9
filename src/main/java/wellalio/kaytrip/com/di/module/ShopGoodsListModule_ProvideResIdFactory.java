/*
 * Publishes the goods-list item layout id as an Integer; the stateless factory is reused through
 * INSTANCE and the int result needs no null check.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;

public final class ShopGoodsListModule_ProvideResIdFactory
    implements Factory<Integer> {
  private static final ShopGoodsListModule_ProvideResIdFactory INSTANCE =
      new ShopGoodsListModule_ProvideResIdFactory();

  @Override
  public Integer get() {
    return provideResId();
  }

  public static ShopGoodsListModule_ProvideResIdFactory create() {
    return INSTANCE;
  }

  public static int provideResId() {
    return ShopGoodsListModule.provideResId();
  }
}
