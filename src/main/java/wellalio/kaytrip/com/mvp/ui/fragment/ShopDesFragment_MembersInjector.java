/*
 * Dagger members injector that fills the presenter, tag adapter, layout manager and loading dialog
 * of a ShopDesFragment from four providers. Each injectMembers call takes one instance from each
 * provider and hands it to a static setter. The presenter goes through
 * BaseFragment_MembersInjector, because that field belongs to the base class. The other setters
 * write the fragment's fields directly, so those @Inject fields must stay visible to this package.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.ShopDesPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopDetailTagsAdapter;

public final class ShopDesFragment_MembersInjector implements MembersInjector<ShopDesFragment> {
  /**
   * One provider per injected field; get() is called on each in injectMembers, and the component's
   * scoping decides whether that returns a shared object.
   */
  private final Provider<ShopDesPresenter> mPresenterProvider;

  private final Provider<ShopDetailTagsAdapter> shopDetailTagsAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public ShopDesFragment_MembersInjector(
      Provider<ShopDesPresenter> mPresenterProvider,
      Provider<ShopDetailTagsAdapter> shopDetailTagsAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shopDetailTagsAdapterProvider = shopDetailTagsAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<ShopDesFragment> create(
      Provider<ShopDesPresenter> mPresenterProvider,
      Provider<ShopDetailTagsAdapter> shopDetailTagsAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new ShopDesFragment_MembersInjector(
        mPresenterProvider,
        shopDetailTagsAdapterProvider,
        mLayoutManagerProvider,
        loadingDialogProvider);
  }

  @Override
  public void injectMembers(ShopDesFragment instance) {
    // The presenter is set first, through the base class's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShopDetailTagsAdapter(instance, shopDetailTagsAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectShopDetailTagsAdapter(
      ShopDesFragment instance, ShopDetailTagsAdapter shopDetailTagsAdapter) {
    instance.shopDetailTagsAdapter = shopDetailTagsAdapter;
  }

  public static void injectMLayoutManager(
      ShopDesFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectLoadingDialog(
      ShopDesFragment instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
