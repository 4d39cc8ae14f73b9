/*
 * Exposes the evaluation item layout id as an Integer binding; get boxes the int from
 * ShopEvaluateListModule, and no null check is needed because a primitive cannot be null.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;

public final class ShopEvaluateListModule_ProvideShopEvaluateResIdFactory
    implements Factory<Integer> {
  private static final ShopEvaluateListModule_ProvideShopEvaluateResIdFactory INSTANCE =
      new ShopEvaluateListModule_ProvideShopEvaluateResIdFactory();

  @Override
  public Integer get() {
    return provideShopEvaluateResId();
  }

  public static ShopEvaluateListModule_ProvideShopEvaluateResIdFactory create() {
    return INSTANCE;
  }

  public static int provideShopEvaluateResId() {
    return ShopEvaluateListModule.provideShopEvaluateResId();
  }
}
