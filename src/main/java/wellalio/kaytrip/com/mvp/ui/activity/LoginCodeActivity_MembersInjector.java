/*
 * Fills LoginCodeActivity's injected fields from three providers. The presenter goes through
 * BaseActivity's injector, which stores it in the base class's mPresenter. The loading dialog and
 * Gson are assigned straight to the activity's package-private fields. injectMembers reads each
 * provider once per call.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.LoginCodePresenter;

public final class LoginCodeActivity_MembersInjector implements MembersInjector<LoginCodeActivity> {
  private final Provider<LoginCodePresenter> mPresenterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<Gson> gsonProvider;

  public LoginCodeActivity_MembersInjector(
      Provider<LoginCodePresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<Gson> gsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LoginCodeActivity> create(
      Provider<LoginCodePresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<Gson> gsonProvider) {
    return new LoginCodeActivity_MembersInjector(
        mPresenterProvider, loadingDialogProvider, gsonProvider);
  }

  @Override
  public void injectMembers(LoginCodeActivity instance) {
    // Sets the presenter first, as the only field that lives in BaseActivity rather than in this
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Static setters let a single field be filled on its own, without the providers held by this
   * injector.
   */
  public static void injectLoadingDialog(
      LoginCodeActivity instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectGson(LoginCodeActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
