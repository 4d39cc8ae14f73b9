/*
 * Fills the injectable fields of MyEvaluateListActivity from providers. create and the constructor
 * only store the providers, so no object is obtained until injectMembers runs. injectMembers asks
 * each provider for a value, sets the presenter through the base activity's injector and assigns
 * the adapter directly to the activity's field. The provider's scope decides whether each call
 * yields a new instance.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.presenter.MyEvaluateListPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopEvaluateListAdapter;

public final class MyEvaluateListActivity_MembersInjector implements MembersInjector<MyEvaluateListActivity> {
  private final Provider<MyEvaluateListPresenter> mPresenterProvider;

  private final Provider<ShopEvaluateListAdapter> shopEvaluateListAdapterProvider;

  public MyEvaluateListActivity_MembersInjector(
      Provider<MyEvaluateListPresenter> mPresenterProvider,
      Provider<ShopEvaluateListAdapter> shopEvaluateListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shopEvaluateListAdapterProvider = shopEvaluateListAdapterProvider;
  }

  public static MembersInjector<MyEvaluateListActivity> create(
      Provider<MyEvaluateListPresenter> mPresenterProvider,
      Provider<ShopEvaluateListAdapter> shopEvaluateListAdapterProvider) {
    return new MyEvaluateListActivity_MembersInjector(mPresenterProvider, shopEvaluateListAdapterProvider);
  }

  @Override
  public void injectMembers(MyEvaluateListActivity instance) {
    // The presenter is set first, then the adapter; each value comes from a fresh get() call on
    // its provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShopEvaluateListAdapter(instance, shopEvaluateListAdapterProvider.get());
  }

  /**
   * Static, so the adapter field can be set without an injector instance.
   */
  public static void injectShopEvaluateListAdapter(MyEvaluateListActivity instance,
      ShopEvaluateListAdapter shopEvaluateListAdapter) {
    instance.shopEvaluateListAdapter = shopEvaluateListAdapter;
  }
}
