/*
 * Builds a location client for the main screen from a view it pulls from a provider. get()
 * resolves the view at call time and passes it to the module. The module uses the fragment's host
 * activity as the context, and a null client is rejected with a NullPointerException.
 */
package wellalio.kaytrip.com.di.module;

import com.amap.api.location.AMapLocationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.MainNewContract;

public final class MainNewModule_ProvideAMapLocationFactory implements Factory<AMapLocationClient> {
  /**
   * Held as a provider rather than a view so the view is looked up only when a client is actually
   * requested.
   */
  private final Provider<MainNewContract.View> viewProvider;

  public MainNewModule_ProvideAMapLocationFactory(Provider<MainNewContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AMapLocationClient get() {
    // Builds a new client on every call; one client per fragment component comes only from the
    // scope on the module method.
    return provideAMapLocation(viewProvider.get());
  }

  public static MainNewModule_ProvideAMapLocationFactory create(
      Provider<MainNewContract.View> viewProvider) {
    return new MainNewModule_ProvideAMapLocationFactory(viewProvider);
  }

  public static AMapLocationClient provideAMapLocation(MainNewContract.View view) {
      return Preconditions.checkNotNull(MainNewModule.provideAMapLocation(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
