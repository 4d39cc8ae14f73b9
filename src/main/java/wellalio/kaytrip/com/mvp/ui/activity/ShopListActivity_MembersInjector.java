/*
 * Supplies a ShopListActivity with its presenter and shop list adapter, each taken from its own
 * Provider at injection time. The presenter is set through the base activity's injector first,
 * then the adapter is written straight into the activity's field.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.presenter.ShopListPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

public final class ShopListActivity_MembersInjector implements MembersInjector<ShopListActivity> {
  private final Provider<ShopListPresenter> mPresenterProvider;

  private final Provider<ShopListAdapter> shopListAdapterProvider;

  public ShopListActivity_MembersInjector(
      Provider<ShopListPresenter> mPresenterProvider,
      Provider<ShopListAdapter> shopListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shopListAdapterProvider = shopListAdapterProvider;
  }

  public static MembersInjector<ShopListActivity> create(
      Provider<ShopListPresenter> mPresenterProvider,
      Provider<ShopListAdapter> shopListAdapterProvider) {
    return new ShopListActivity_MembersInjector(mPresenterProvider, shopListAdapterProvider);
  }

  @Override
  public void injectMembers(ShopListActivity instance) {
    // Each call asks both providers again, so instance sharing is decided by the providers rather
    // than here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShopListAdapter(instance, shopListAdapterProvider.get());
  }

  public static void injectShopListAdapter(
      ShopListActivity instance, ShopListAdapter shopListAdapter) {
    // Direct assignment needs the activity's field to be package-private in this same package.
    instance.shopListAdapter = shopListAdapter;
  }
}
