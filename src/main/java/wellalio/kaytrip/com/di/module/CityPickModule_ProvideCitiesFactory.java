/*
 * Supplies List<CitiesBean> values by calling CityPickModule.provideCities on every get() and
 * throws NullPointerException if it returns null. The factory is stateless, so create() returns
 * the shared INSTANCE.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.CitiesBean;

public final class CityPickModule_ProvideCitiesFactory
    implements Factory<List<CitiesBean>> {
  private static final CityPickModule_ProvideCitiesFactory INSTANCE =
      new CityPickModule_ProvideCitiesFactory();

  @Override
  public List<CitiesBean> get() {
    return provideCities();
  }

  public static CityPickModule_ProvideCitiesFactory create() {
    return INSTANCE;
  }

  /**
   * Nothing is cached here, so each call gets whatever the module method returns at that time.
   */
  public static List<CitiesBean> provideCities() {
    return Preconditions.checkNotNull(
        CityPickModule.provideCities(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
