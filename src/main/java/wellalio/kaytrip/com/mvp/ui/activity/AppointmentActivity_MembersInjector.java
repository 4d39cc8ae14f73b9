/*
 * Fills an AppointmentActivity's injected fields from three providers: the presenter, the loading
 * dialog and the list of date strings. The constructor and create only keep the providers. Each
 * injectMembers call asks all three for a value and stores the presenter first, then the dialog,
 * then the dates. Whether two activities share an instance is decided by how the providers are
 * scoped, not here.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.AppointmentPresenter;

public final class AppointmentActivity_MembersInjector implements MembersInjector<AppointmentActivity> {
    private final Provider<AppointmentPresenter> mPresenterProvider;

    private final Provider<LoadingDialog> loadingDialogProvider;

    private final Provider<List<String>> datesProvider;

    public AppointmentActivity_MembersInjector(Provider<AppointmentPresenter> mPresenterProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<List<String>> datesProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.loadingDialogProvider = loadingDialogProvider;
        this.datesProvider = datesProvider;
    }

    public static MembersInjector<AppointmentActivity> create(Provider<AppointmentPresenter> mPresenterProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<List<String>> datesProvider) {
        return new AppointmentActivity_MembersInjector(mPresenterProvider, loadingDialogProvider, datesProvider);
    }

    @Override
    public void injectMembers(AppointmentActivity instance) {
        // The presenter is set through the base activity's injector, because that injector owns
        // the mPresenter field rather than this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectLoadingDialog(instance, loadingDialogProvider.get());
        injectDates(instance, datesProvider.get());
    }

    /**
     * Writes straight into the activity's package-visible field, so the activity must not declare
     * it private.
     */
    public static void injectLoadingDialog(AppointmentActivity instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    /**
     * Stores the list reference the provider supplied; the activity reads that same list object.
     */
    public static void injectDates(AppointmentActivity instance, List<String> dates) {
        instance.dates = dates;
    }
}
