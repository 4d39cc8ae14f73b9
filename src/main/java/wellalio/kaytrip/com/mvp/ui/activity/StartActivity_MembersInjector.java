/*
 * Fills StartActivity's injected fields. injectMembers calls get on each provider and assigns the
 * results to the activity. The presenter goes through the base activity's injector and the Gson
 * instance through injectGson. The component that StartActivity builds in setupActivityComponent
 * is what calls inject.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.presenter.StartPresenter;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<StartPresenter> mPresenterProvider;

  private final Provider<Gson> gsonProvider;

  public StartActivity_MembersInjector(Provider<StartPresenter> mPresenterProvider,
      Provider<Gson> gsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StartActivity> create(Provider<StartPresenter> mPresenterProvider,
      Provider<Gson> gsonProvider) {
    return new StartActivity_MembersInjector(mPresenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the package-private field directly, so StartActivity's gson field cannot be private.
   */
  public static void injectGson(StartActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
