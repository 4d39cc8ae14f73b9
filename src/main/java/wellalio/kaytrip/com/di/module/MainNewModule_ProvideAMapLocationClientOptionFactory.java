/*
 * Delivers the module's single-fix, high-accuracy location option through the Factory interface,
 * rejecting a null result with a NullPointerException.
 */
package wellalio.kaytrip.com.di.module;

import com.amap.api.location.AMapLocationClientOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainNewModule_ProvideAMapLocationClientOptionFactory implements Factory<AMapLocationClientOption> {
  private static final MainNewModule_ProvideAMapLocationClientOptionFactory INSTANCE = new MainNewModule_ProvideAMapLocationClientOptionFactory();

  @Override
  public AMapLocationClientOption get() {
    return provideAMapLocationClientOption();
  }

  public static MainNewModule_ProvideAMapLocationClientOptionFactory create() {
    return INSTANCE;
  }

  public static AMapLocationClientOption provideAMapLocationClientOption() {
      // Each call to the module method builds a new option object, so this factory does not cache;
      // the fragment scope on the module method makes it one per component.
      return Preconditions.checkNotNull(MainNewModule.provideAMapLocationClientOption(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
