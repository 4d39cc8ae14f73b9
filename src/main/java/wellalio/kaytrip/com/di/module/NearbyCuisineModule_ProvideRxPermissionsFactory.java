/*
 * Supplies an RxPermissions to Dagger by taking the nearby cuisine view from its provider on each
 * get() and passing it to NearbyCuisineModule.provideRxPermissions, with a null result rejected by
 * Preconditions.checkNotNull.
 */
package wellalio.kaytrip.com.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.NearbyCuisineContract;

public final class NearbyCuisineModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final Provider<NearbyCuisineContract.View> viewProvider;

  public NearbyCuisineModule_ProvideRxPermissionsFactory(
      Provider<NearbyCuisineContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view provider is asked again on every call and nothing is cached here, so each get()
    // builds a new RxPermissions unless a caller wraps this factory.
    return provideRxPermissions(viewProvider.get());
  }

  public static NearbyCuisineModule_ProvideRxPermissionsFactory create(
      Provider<NearbyCuisineContract.View> viewProvider) {
    return new NearbyCuisineModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(NearbyCuisineContract.View view) {
    return Preconditions.checkNotNull(
        NearbyCuisineModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
