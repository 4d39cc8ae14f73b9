/*
 * Injects a presenter from the provider into a MyOrderFragment through the base fragment's
 * presenter setter; no other field is set.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.presenter.MyOrderPresenter;

public final class MyOrderFragment_MembersInjector implements MembersInjector<MyOrderFragment> {
    private final Provider<MyOrderPresenter> mPresenterProvider;

    public MyOrderFragment_MembersInjector(Provider<MyOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyOrderFragment> create(Provider<MyOrderPresenter> mPresenterProvider) {
        return new MyOrderFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyOrderFragment instance) {
        // get() is called on every injection, so whether the same presenter is shared depends on
        // how the provider is bound.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
