/*
 * Wraps CategoryGoodsModule.provideResId, boxing the layout id into an Integer on each get(). No
 * null check is needed because the module returns a primitive int.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;

public final class CategoryGoodsModule_ProvideResIdFactory
    implements Factory<Integer> {
  private static final CategoryGoodsModule_ProvideResIdFactory INSTANCE =
      new CategoryGoodsModule_ProvideResIdFactory();

  @Override
  public Integer get() {
    return provideResId();
  }

  public static CategoryGoodsModule_ProvideResIdFactory create() {
    return INSTANCE;
  }

  public static int provideResId() {
    return CategoryGoodsModule.provideResId();
  }
}
