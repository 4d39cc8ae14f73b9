/*
 * Supplies the evaluation row layout id through the Factory interface, boxing it to Integer in
 * get().
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;

public final class MyEvaluateListModule_ProvideShopEvaluateResIdFactory implements Factory<Integer> {
  private static final MyEvaluateListModule_ProvideShopEvaluateResIdFactory INSTANCE = new MyEvaluateListModule_ProvideShopEvaluateResIdFactory();

  @Override
  public Integer get() {
    return provideShopEvaluateResId();
  }

  public static MyEvaluateListModule_ProvideShopEvaluateResIdFactory create() {
    return INSTANCE;
  }

  /**
   * No null check here, since an int return value cannot be null.
   */
  public static int provideShopEvaluateResId() {
    return MyEvaluateListModule.provideShopEvaluateResId();
  }
}
