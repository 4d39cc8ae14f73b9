/*
 * Fills a PayOrderActivity's injected members from two providers: the presenter, set through the
 * base activity's injector, and the loading dialog, assigned straight to its field. Each
 * injectMembers call asks both providers again, so whether instances are shared depends on how
 * they are scoped.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.PayOrderPresenter;

public final class PayOrderActivity_MembersInjector implements MembersInjector<PayOrderActivity> {
  private final Provider<PayOrderPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public PayOrderActivity_MembersInjector(
      Provider<PayOrderPresenter> mPresenterProvider, Provider<LoadingDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<PayOrderActivity> create(
      Provider<PayOrderPresenter> mPresenterProvider, Provider<LoadingDialog> loadingDialogProvider) {
    return new PayOrderActivity_MembersInjector(mPresenterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(PayOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Assigns the field directly, so loadingDialog must stay visible to this package rather than
   * private.
   */
  public static void injectLoadingDialog(PayOrderActivity instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
