/*
 * Supplies MyWebViewActivity with its presenter. The provider passed to create is stored, asked
 * once on each injectMembers call, and its result is set through the base activity's injector. No
 * other field is injected here.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.presenter.MyWebviewPresenter;

public final class MyWebViewActivity_MembersInjector implements MembersInjector<MyWebViewActivity> {
  private final Provider<MyWebviewPresenter> mPresenterProvider;

  public MyWebViewActivity_MembersInjector(Provider<MyWebviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWebViewActivity> create(
      Provider<MyWebviewPresenter> mPresenterProvider) {
    return new MyWebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
