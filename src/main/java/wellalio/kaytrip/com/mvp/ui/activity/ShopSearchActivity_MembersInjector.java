/*
 * Fills ShopSearchActivity's injected fields. injectMembers calls get on each provider and assigns
 * the results to the activity. The presenter goes through the base activity's injector and the
 * list adapter through injectShopListAdapter. The activity's setupActivityComponent calls inject
 * on the component built there, which leads to this class.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.presenter.ShopSearchPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

public final class ShopSearchActivity_MembersInjector implements MembersInjector<ShopSearchActivity> {
  private final Provider<ShopSearchPresenter> mPresenterProvider;

  private final Provider<ShopListAdapter> shopListAdapterProvider;

  public ShopSearchActivity_MembersInjector(Provider<ShopSearchPresenter> mPresenterProvider,
      Provider<ShopListAdapter> shopListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shopListAdapterProvider = shopListAdapterProvider;
  }

  public static MembersInjector<ShopSearchActivity> create(
      Provider<ShopSearchPresenter> mPresenterProvider,
      Provider<ShopListAdapter> shopListAdapterProvider) {
    return new ShopSearchActivity_MembersInjector(mPresenterProvider, shopListAdapterProvider);
  }

  /**
   * The presenter is assigned before the adapter. Both are in place before initData uses them.
   */
  @Override
  public void injectMembers(ShopSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShopListAdapter(instance, shopListAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the field cannot be private.
   */
  public static void injectShopListAdapter(ShopSearchActivity instance,
      ShopListAdapter shopListAdapter) {
    instance.shopListAdapter = shopListAdapter;
  }
}
