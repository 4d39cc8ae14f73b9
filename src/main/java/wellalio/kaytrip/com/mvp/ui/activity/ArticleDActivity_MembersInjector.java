/*
 * Sets an ArticleDActivity's presenter and loading dialog from two providers. The presenter goes
 * through the base activity's injector and the dialog is written directly into the activity's
 * package-visible field. The constructor and create only keep the providers, and each
 * injectMembers call invokes get on both of them.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.ArticleDPresenter;

public final class ArticleDActivity_MembersInjector implements MembersInjector<ArticleDActivity> {
    private final Provider<ArticleDPresenter> mPresenterProvider;

    private final Provider<LoadingDialog> loadingDialogProvider;

    public ArticleDActivity_MembersInjector(Provider<ArticleDPresenter> mPresenterProvider, Provider<LoadingDialog> loadingDialogProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.loadingDialogProvider = loadingDialogProvider;
    }

    public static MembersInjector<ArticleDActivity> create(Provider<ArticleDPresenter> mPresenterProvider, Provider<LoadingDialog> loadingDialogProvider) {
        return new ArticleDActivity_MembersInjector(mPresenterProvider, loadingDialogProvider);
    }

    @Override
    public void injectMembers(ArticleDActivity instance) {
        // The presenter is set through the base class's helper because that field belongs to the
        // base activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectLoadingDialog(instance, loadingDialogProvider.get());
    }

    /**
     * Plain field assignment; it needs loadingDialog to be visible from this package.
     */
    public static void injectLoadingDialog(ArticleDActivity instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }
}
