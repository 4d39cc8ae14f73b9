/*
 * Supplies the order item layout id to Dagger by delegating to OrderListModule.provideResId; get()
 * autoboxes the int into an Integer, and a primitive result needs no null check.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;

public final class OrderListModule_ProvideResIdFactory implements Factory<Integer> {
  private static final OrderListModule_ProvideResIdFactory INSTANCE =
      new OrderListModule_ProvideResIdFactory();

  @Override
  public Integer get() {
    return provideResId();
  }

  public static OrderListModule_ProvideResIdFactory create() {
    return INSTANCE;
  }

  public static int provideResId() {
    return OrderListModule.provideResId();
  }
}
