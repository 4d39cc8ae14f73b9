/*
 * Supplies a ShopEvaluateListActivity with its presenter and list adapter, each fetched from its
 * own Provider when injection runs. create is a static factory equivalent to the constructor.
 * injectMembers sets the presenter through the base activity's injector before setting the
 * adapter.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.presenter.ShopEvaluateListPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopEvaluateListAdapter;

public final class ShopEvaluateListActivity_MembersInjector implements MembersInjector<ShopEvaluateListActivity> {
  private final Provider<ShopEvaluateListPresenter> mPresenterProvider;

  private final Provider<ShopEvaluateListAdapter> shopEvaluateListAdapterProvider;

  public ShopEvaluateListActivity_MembersInjector(
      Provider<ShopEvaluateListPresenter> mPresenterProvider,
      Provider<ShopEvaluateListAdapter> shopEvaluateListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shopEvaluateListAdapterProvider = shopEvaluateListAdapterProvider;
  }

  public static MembersInjector<ShopEvaluateListActivity> create(
      Provider<ShopEvaluateListPresenter> mPresenterProvider,
      Provider<ShopEvaluateListAdapter> shopEvaluateListAdapterProvider) {
    return new ShopEvaluateListActivity_MembersInjector(
        mPresenterProvider, shopEvaluateListAdapterProvider);
  }

  @Override
  public void injectMembers(ShopEvaluateListActivity instance) {
    // Both providers are asked again on each injectMembers call, so whether the activity gets a
    // shared or a new instance depends on the providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShopEvaluateListAdapter(instance, shopEvaluateListAdapterProvider.get());
  }

  public static void injectShopEvaluateListAdapter(
      ShopEvaluateListActivity instance, ShopEvaluateListAdapter shopEvaluateListAdapter) {
    // Writes the package-private field directly, which is why the activity's adapter field cannot
    // be private.
    instance.shopEvaluateListAdapter = shopEvaluateListAdapter;
  }
}
