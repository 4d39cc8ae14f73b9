/*
 * Fills LoginActivity's injected fields from three providers. The presenter goes through
 * BaseActivity's injector, and the loading dialog and Gson are assigned directly. Direct
 * assignment from this class only compiles because those two fields are not private.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.LoginPresenter;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Each provider is read once per injectMembers call. Whether that yields a shared or a fresh
   * object depends on how the component binds it.
   */
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<Gson> gsonProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<Gson> gsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider,
                               Provider<LoadingDialog> loadingDialogProvider, Provider<Gson> gsonProvider){
    return new LoginActivity_MembersInjector(mPresenterProvider, loadingDialogProvider, gsonProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The presenter is set first, through the base class's helper, because mPresenter belongs to
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * These static setters can fill a single field without going through the providers.
   */
  public static void injectLoadingDialog(LoginActivity instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectGson(LoginActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
