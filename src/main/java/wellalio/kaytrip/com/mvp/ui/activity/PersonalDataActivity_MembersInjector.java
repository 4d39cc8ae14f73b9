/*
 * Fills the profile activity's injected fields. injectMembers takes the presenter and the loading
 * dialog from their providers and stores them, the presenter through the base activity's injector.
 * Each call asks the providers again.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.PersonalDataPresenter;

public final class PersonalDataActivity_MembersInjector implements MembersInjector<PersonalDataActivity> {
  private final Provider<PersonalDataPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public PersonalDataActivity_MembersInjector(Provider<PersonalDataPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<PersonalDataActivity> create(
      Provider<PersonalDataPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new PersonalDataActivity_MembersInjector(mPresenterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Static so a component can set the field directly; it writes the package-visible loadingDialog
   * field.
   */
  public static void injectLoadingDialog(PersonalDataActivity instance,
      LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
