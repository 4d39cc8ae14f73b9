/*
 * Supplies the order list to Dagger by delegating to OrderListModule.provideOrderList, which
 * returns a new empty ArrayList, and rejects a null result.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.MyOrderList;

public final class OrderListModule_ProvideOrderListFactory
    implements Factory<List<MyOrderList.DataBean>> {
  /**
   * The factory holds no state, so this single static instance is returned from every create()
   * call.
   */
  private static final OrderListModule_ProvideOrderListFactory INSTANCE =
      new OrderListModule_ProvideOrderListFactory();

  @Override
  public List<MyOrderList.DataBean> get() {
    return provideOrderList();
  }

  public static OrderListModule_ProvideOrderListFactory create() {
    return INSTANCE;
  }

  public static List<MyOrderList.DataBean> provideOrderList() {
    return Preconditions.checkNotNull(
        OrderListModule.provideOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
