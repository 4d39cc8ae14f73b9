/*
 * Supplies a MyOrderAdapter to Dagger by reading a layout id and an order list from its two
 * providers on each get() and passing them to OrderListModule.provideMyOrderAdapter, with a null
 * adapter rejected by Preconditions.checkNotNull.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.MyOrderList;
import wellalio.kaytrip.com.mvp.ui.adapter.MyOrderAdapter;

public final class OrderListModule_ProvideMyOrderAdapterFactory
    implements Factory<MyOrderAdapter> {
  /**
   * Yields a boxed Integer that get() unboxes into the int parameter, so a null from this provider
   * would throw a NullPointerException.
   */
  private final Provider<Integer> layoutResIdProvider;

  private final Provider<List<MyOrderList.DataBean>> listProvider;

  public OrderListModule_ProvideMyOrderAdapterFactory(
      Provider<Integer> layoutResIdProvider, Provider<List<MyOrderList.DataBean>> listProvider) {
    this.layoutResIdProvider = layoutResIdProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MyOrderAdapter get() {
    // Both providers are read on every call, layout id first, and nothing is cached in this class.
    return provideMyOrderAdapter(layoutResIdProvider.get(), listProvider.get());
  }

  public static OrderListModule_ProvideMyOrderAdapterFactory create(
      Provider<Integer> layoutResIdProvider, Provider<List<MyOrderList.DataBean>> listProvider) {
    return new OrderListModule_ProvideMyOrderAdapterFactory(
        layoutResIdProvider, listProvider);
  }

  public static MyOrderAdapter provideMyOrderAdapter(
      int layoutResId, List<MyOrderList.DataBean> list) {
    return Preconditions.checkNotNull(
        OrderListModule.provideMyOrderAdapter(layoutResId, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
