/*
 * Delivers the nearby cuisine screen's single-fix, high-accuracy location option through the
 * Factory interface, rejecting a null result with a NullPointerException.
 */
package wellalio.kaytrip.com.di.module;

import com.amap.api.location.AMapLocationClientOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyCuisineModule_ProvideAMapLocationClientOptionFactory implements Factory<AMapLocationClientOption> {
  private static final NearbyCuisineModule_ProvideAMapLocationClientOptionFactory INSTANCE = new NearbyCuisineModule_ProvideAMapLocationClientOptionFactory();

  @Override
  public AMapLocationClientOption get() {
    return provideAMapLocationClientOption();
  }

  public static NearbyCuisineModule_ProvideAMapLocationClientOptionFactory create() {
    return INSTANCE;
  }

  public static AMapLocationClientOption provideAMapLocationClientOption() {
      // A new option object is built on each call, so caching per activity comes from the scope on
      // the module method, not this factory.
      return Preconditions.checkNotNull(NearbyCuisineModule.provideAMapLocationClientOption(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
