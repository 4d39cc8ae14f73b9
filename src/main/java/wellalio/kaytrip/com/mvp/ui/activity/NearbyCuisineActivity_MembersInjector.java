/*
 * Fills a NearbyCuisineActivity's injected fields from five providers: the presenter, a
 * runtime-permission helper, the AMap location client and its options, and a loading dialog.
 * create() builds the injector from those providers. injectMembers() calls get() on each provider
 * once per injection and stores the results in the activity. The presenter goes through the base
 * activity's injector first, and the four static setters then write the activity's own fields
 * directly.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.presenter.NearbyCuisinePresenter;

public final class NearbyCuisineActivity_MembersInjector
    implements MembersInjector<NearbyCuisineActivity> {
  /**
   * One provider per injected field. Each is held for the injector's lifetime and asked for a
   * value on every injectMembers() call.
   */
  private final Provider<NearbyCuisinePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<AMapLocationClient> aMapLocationClientProvider;

  private final Provider<AMapLocationClientOption> mLocationOptionProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public NearbyCuisineActivity_MembersInjector(
      Provider<NearbyCuisinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<AMapLocationClient> aMapLocationClientProvider,
      Provider<AMapLocationClientOption> mLocationOptionProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.aMapLocationClientProvider = aMapLocationClientProvider;
    this.mLocationOptionProvider = mLocationOptionProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  /**
   * Static factory with the same provider order as the constructor; swapping two arguments of the
   * same type would not be caught by the compiler.
   */
  public static MembersInjector<NearbyCuisineActivity> create(
      Provider<NearbyCuisinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<AMapLocationClient> aMapLocationClientProvider,
      Provider<AMapLocationClientOption> mLocationOptionProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new NearbyCuisineActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, aMapLocationClientProvider, mLocationOptionProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(NearbyCuisineActivity instance) {
    // The presenter field lives in the base activity, so it is set through that class's injector
    // rather than a local setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectAMapLocationClient(instance, aMapLocationClientProvider.get());
    injectMLocationOption(instance, mLocationOptionProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Assigns the field directly, so mRxPermissions must be visible to this package and not private;
   * the same holds for the other three setters below.
   */
  public static void injectMRxPermissions(NearbyCuisineActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectAMapLocationClient(NearbyCuisineActivity instance,
      AMapLocationClient aMapLocationClient) {
    instance.aMapLocationClient = aMapLocationClient;
  }

  public static void injectMLocationOption(NearbyCuisineActivity instance,
      AMapLocationClientOption mLocationOption) {
    instance.mLocationOption = mLocationOption;
  }

  public static void injectLoadingDialog(NearbyCuisineActivity instance,
      LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
