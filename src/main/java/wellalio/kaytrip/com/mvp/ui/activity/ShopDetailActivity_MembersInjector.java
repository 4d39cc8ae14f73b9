/*
 * Sets the injected fields of a ShopDetailActivity from four Providers. The constructor only
 * stores the Providers; nothing is fetched until injectMembers runs. injectMembers asks each
 * Provider for a value and assigns the presenter, loading dialog, layout manager and tag adapter,
 * in that order. The presenter goes through the base activity's injector, which sets the inherited
 * field. The other three go through this class's static helpers, which write the activity's
 * package-visible fields directly.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.ShopDetailPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopDetailTagsAdapter;

public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
  private final Provider<ShopDetailPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ShopDetailTagsAdapter> shopDetailTagsAdapterProvider;

  public ShopDetailActivity_MembersInjector(Provider<ShopDetailPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ShopDetailTagsAdapter> shopDetailTagsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.shopDetailTagsAdapterProvider = shopDetailTagsAdapterProvider;
  }

  public static MembersInjector<ShopDetailActivity> create(
      Provider<ShopDetailPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ShopDetailTagsAdapter> shopDetailTagsAdapterProvider) {
    return new ShopDetailActivity_MembersInjector(mPresenterProvider, loadingDialogProvider, mLayoutManagerProvider, shopDetailTagsAdapterProvider);
  }

  /**
   * Every call asks each Provider again, so whether repeated injection gives the same objects
   * depends on how each Provider is scoped.
   */
  @Override
  public void injectMembers(ShopDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectShopDetailTagsAdapter(instance, shopDetailTagsAdapterProvider.get());
  }

  /**
   * Each static helper assigns one field on its own and stores the given value as is, so callers
   * can set a single member without a full injector.
   */
  public static void injectLoadingDialog(ShopDetailActivity instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectMLayoutManager(ShopDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectShopDetailTagsAdapter(ShopDetailActivity instance,
      ShopDetailTagsAdapter shopDetailTagsAdapter) {
    instance.shopDetailTagsAdapter = shopDetailTagsAdapter;
  }
}
