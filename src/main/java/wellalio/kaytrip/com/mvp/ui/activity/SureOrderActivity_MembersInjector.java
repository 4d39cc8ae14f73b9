/*
 * Dagger members injector for SureOrderActivity. It holds one provider for the presenter and one
 * for the loading dialog. On injectMembers it takes an instance from each provider: the presenter
 * goes through BaseActivity's injector, and the dialog is written straight into the
 * package-visible field.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.SureOrderPresenter;

public final class SureOrderActivity_MembersInjector implements MembersInjector<SureOrderActivity> {
  private final Provider<SureOrderPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public SureOrderActivity_MembersInjector(
      Provider<SureOrderPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<SureOrderActivity> create(
      Provider<SureOrderPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new SureOrderActivity_MembersInjector(mPresenterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(SureOrderActivity instance) {
    // The presenter is assigned before the dialog; whether get() returns a fresh or a shared
    // instance depends on the component's bindings.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(
      SureOrderActivity instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
