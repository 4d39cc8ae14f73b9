/*
 * Fills an OrderListFragment's injected fields. injectMembers takes one value from each of the
 * three providers: the presenter goes through the base fragment's injector, and the order list and
 * adapter are written straight into the fragment's fields. Each injectMembers call asks every
 * provider again.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.MyOrderList;
import wellalio.kaytrip.com.mvp.presenter.OrderListPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.MyOrderAdapter;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> mPresenterProvider;

  private final Provider<List<MyOrderList.DataBean>> dataBeansProvider;

  private final Provider<MyOrderAdapter> myOrderAdapterProvider;

  public OrderListFragment_MembersInjector(
      Provider<OrderListPresenter> mPresenterProvider,
      Provider<List<MyOrderList.DataBean>> dataBeansProvider,
      Provider<MyOrderAdapter> myOrderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dataBeansProvider = dataBeansProvider;
    this.myOrderAdapterProvider = myOrderAdapterProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListPresenter> mPresenterProvider,
      Provider<List<MyOrderList.DataBean>> dataBeansProvider,
      Provider<MyOrderAdapter> myOrderAdapterProvider) {
    return new OrderListFragment_MembersInjector(
        mPresenterProvider, dataBeansProvider, myOrderAdapterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // The presenter, list and adapter are set in this order, all before the fragment's initData
    // uses the adapter and list.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDataBeans(instance, dataBeansProvider.get());
    injectMyOrderAdapter(instance, myOrderAdapterProvider.get());
  }

  /**
   * Static setters that write package-visible fields directly and need no injector instance.
   */
  public static void injectDataBeans(OrderListFragment instance, List<MyOrderList.DataBean> dataBeans) {
    instance.dataBeans = dataBeans;
  }

  public static void injectMyOrderAdapter(OrderListFragment instance, MyOrderAdapter myOrderAdapter) {
    instance.myOrderAdapter = myOrderAdapter;
  }
}
