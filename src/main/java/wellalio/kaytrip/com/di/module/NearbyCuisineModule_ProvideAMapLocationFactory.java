/*
 * Builds a location client for the nearby cuisine screen from a view it pulls from a provider.
 * get() resolves the view at call time, and the module uses that view's activity as the context. A
 * null client is rejected with a NullPointerException carrying the message below.
 */
package wellalio.kaytrip.com.di.module;

import com.amap.api.location.AMapLocationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.NearbyCuisineContract;

public final class NearbyCuisineModule_ProvideAMapLocationFactory implements Factory<AMapLocationClient> {
  /**
   * Kept as a provider so the view is looked up only when a client is requested.
   */
  private final Provider<NearbyCuisineContract.View> viewProvider;

  public NearbyCuisineModule_ProvideAMapLocationFactory(
      Provider<NearbyCuisineContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AMapLocationClient get() {
    // Creates a new client on every call; one client per activity component comes from the scope
    // on the module method.
    return provideAMapLocation(viewProvider.get());
  }

  public static NearbyCuisineModule_ProvideAMapLocationFactory create(
      Provider<NearbyCuisineContract.View> viewProvider) {
    return new NearbyCuisineModule_ProvideAMapLocationFactory(viewProvider);
  }

  public static AMapLocationClient provideAMapLocation(NearbyCuisineContract.View view) {
      return Preconditions.checkNotNull(NearbyCuisineModule.provideAMapLocation(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
