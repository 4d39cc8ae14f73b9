/*
 * Fills the injectable members of a RegisterCodeActivity. The injector holds a Provider of the
 * presenter, and injectMembers asks it for a presenter on each call. It passes that presenter to
 * the base activity's injector, which sets the inherited presenter field.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.presenter.RegisterCodePresenter;

public final class RegisterCodeActivity_MembersInjector implements MembersInjector<RegisterCodeActivity> {
  private final Provider<RegisterCodePresenter> mPresenterProvider;

  public RegisterCodeActivity_MembersInjector(Provider<RegisterCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterCodeActivity> create(
      Provider<RegisterCodePresenter> mPresenterProvider) {
    return new RegisterCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterCodeActivity instance) {
    // Nothing is fetched until injection time, so the Provider decides whether repeated calls
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
