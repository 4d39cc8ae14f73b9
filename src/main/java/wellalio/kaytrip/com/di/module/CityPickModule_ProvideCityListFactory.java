/*
 * Supplies the List<CityWithLetter> binding through CityPickModule.provideCityList, the same type
 * CityPickModule_ProvideCityPickAdapterFactory reads from its provider. A null result throws
 * NullPointerException.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.CityWithLetter;

public final class CityPickModule_ProvideCityListFactory
    implements Factory<List<CityWithLetter>> {
  /**
   * The factory holds no state, so this one instance serves every create() call.
   */
  private static final CityPickModule_ProvideCityListFactory INSTANCE =
      new CityPickModule_ProvideCityListFactory();

  @Override
  public List<CityWithLetter> get() {
    return provideCityList();
  }

  public static CityPickModule_ProvideCityListFactory create() {
    return INSTANCE;
  }

  public static List<CityWithLetter> provideCityList() {
    return Preconditions.checkNotNull(
        CityPickModule.provideCityList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
