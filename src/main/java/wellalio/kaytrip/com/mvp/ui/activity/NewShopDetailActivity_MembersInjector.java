/*
 * Fills a NewShopDetailActivity's two injected fields: the presenter, set through the base
 * activity's injector, and a LoadingDialog, set through the static setter. Each injectMembers()
 * call takes one fresh get() from each provider.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.NewShopDetailPresenter;

public final class NewShopDetailActivity_MembersInjector
    implements MembersInjector<NewShopDetailActivity> {
  private final Provider<NewShopDetailPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public NewShopDetailActivity_MembersInjector(
      Provider<NewShopDetailPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<NewShopDetailActivity> create(
      Provider<NewShopDetailPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new NewShopDetailActivity_MembersInjector(mPresenterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(NewShopDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Writes the field directly, so loadingDialog must stay non-private; it has to be set before
   * initData() uses it.
   */
  public static void injectLoadingDialog(NewShopDetailActivity instance,
      LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
