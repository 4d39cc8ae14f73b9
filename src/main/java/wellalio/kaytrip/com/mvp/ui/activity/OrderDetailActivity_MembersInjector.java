/*
 * Sets the two injected members of an OrderDetailActivity from Dagger providers. injectMembers
 * asks each provider for a value on every call, setting mPresenter through the base activity's
 * injector and then writing loadingDialog directly into the field.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.OrderDetailPresenter;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  /**
   * Static factory that only forwards the two providers to the constructor.
   */
  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider, loadingDialogProvider);
  }

  /**
   * The presenter is set before the loading dialog.
   */
  @Override
  public void injectMembers(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Writes the field directly, which needs loadingDialog to be non-private and visible from this
   * package.
   */
  public static void injectLoadingDialog(OrderDetailActivity instance,
      LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
