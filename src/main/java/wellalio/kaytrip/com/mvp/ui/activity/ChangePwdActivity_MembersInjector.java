/*
 * Sets a ChangePwdActivity's presenter and loading dialog from two providers. The presenter goes
 * through the base activity's injector and the dialog through a static setter. The constructor and
 * create only keep the providers; each injectMembers call invokes get on both and stores the
 * results.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.ChangePwdPresenter;

public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
    private final Provider<ChangePwdPresenter> mPresenterProvider;

    private final Provider<LoadingDialog> loadingDialogProvider;

    public ChangePwdActivity_MembersInjector(Provider<ChangePwdPresenter> mPresenterProvider, Provider<LoadingDialog> loadingDialogProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.loadingDialogProvider = loadingDialogProvider;
    }

    public static MembersInjector<ChangePwdActivity> create(Provider<ChangePwdPresenter> mPresenterProvider, Provider<LoadingDialog> loadingDialogProvider) {
        return new ChangePwdActivity_MembersInjector(mPresenterProvider, loadingDialogProvider);
    }

    @Override
    public void injectMembers(ChangePwdActivity instance) {
        // The presenter is set first, through the base class's helper that owns that field.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectLoadingDialog(instance, loadingDialogProvider.get());
    }

    /**
     * Writes straight into the activity's package-visible field.
     */
    public static void injectLoadingDialog(ChangePwdActivity instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }
}
