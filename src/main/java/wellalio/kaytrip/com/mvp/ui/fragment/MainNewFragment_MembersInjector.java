/*
 * Fills the injected fields of a MainNewFragment from five providers. The presenter goes in
 * through the base fragment's injector, then the loading dialog, permission helper, location
 * client and location option. The constructor and the static create factory only store the
 * providers. injectMembers pulls a value from each provider on every call, in that order. The
 * static inject methods write the fields directly, which needs the fields to be visible from this
 * package.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.MainNewPresenter;

public final class MainNewFragment_MembersInjector implements MembersInjector<MainNewFragment> {
  private final Provider<MainNewPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<AMapLocationClient> aMapLocationClientProvider;

  private final Provider<AMapLocationClientOption> mLocationOptionProvider;

  public MainNewFragment_MembersInjector(
      Provider<MainNewPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<AMapLocationClient> aMapLocationClientProvider,
      Provider<AMapLocationClientOption> mLocationOptionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.aMapLocationClientProvider = aMapLocationClientProvider;
    this.mLocationOptionProvider = mLocationOptionProvider;
  }

  public static MembersInjector<MainNewFragment> create(
      Provider<MainNewPresenter> mPresenterProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<AMapLocationClient> aMapLocationClientProvider,
      Provider<AMapLocationClientOption> mLocationOptionProvider) {
    return new MainNewFragment_MembersInjector(
        mPresenterProvider,
        loadingDialogProvider,
        mRxPermissionsProvider,
        aMapLocationClientProvider,
        mLocationOptionProvider);
  }

  @Override
  public void injectMembers(MainNewFragment instance) {
    // The presenter is set first through the base class's injector, so mPresenter is in place
    // before the fragment's own fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectAMapLocationClient(instance, aMapLocationClientProvider.get());
    injectMLocationOption(instance, mLocationOptionProvider.get());
  }

  /**
   * Each setter assigns without checks, so whatever the provider returns, null included, ends up
   * in the field.
   */
  public static void injectLoadingDialog(MainNewFragment instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectMRxPermissions(MainNewFragment instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectAMapLocationClient(MainNewFragment instance, AMapLocationClient aMapLocationClient) {
    instance.aMapLocationClient = aMapLocationClient;
  }

  public static void injectMLocationOption(MainNewFragment instance, AMapLocationClientOption mLocationOption) {
    instance.mLocationOption = mLocationOption;
  }
}
