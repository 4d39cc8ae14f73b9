/*
 * Creates CityPickAdapter objects. Each get() pulls a List<CityWithLetter> from the provider given
 * at construction and passes it to CityPickModule.provideCityPickAdapter.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.CityWithLetter;
import wellalio.kaytrip.com.mvp.ui.adapter.CityPickAdapter;

public final class CityPickModule_ProvideCityPickAdapterFactory
    implements Factory<CityPickAdapter> {
  /**
   * Queried once per get() and never cached here, so whether repeated calls see the same list
   * depends on the provider.
   */
  private final Provider<List<CityWithLetter>> cityWithLettersProvider;

  public CityPickModule_ProvideCityPickAdapterFactory(
      Provider<List<CityWithLetter>> cityWithLettersProvider) {
    this.cityWithLettersProvider = cityWithLettersProvider;
  }

  @Override
  public CityPickAdapter get() {
    return provideCityPickAdapter(cityWithLettersProvider.get());
  }

  /**
   * Returns a new factory on each call because it carries the caller's provider, unlike the shared
   * INSTANCE in dependency-free factories.
   */
  public static CityPickModule_ProvideCityPickAdapterFactory create(
      Provider<List<CityWithLetter>> cityWithLettersProvider) {
    return new CityPickModule_ProvideCityPickAdapterFactory(cityWithLettersProvider);
  }

  public static CityPickAdapter provideCityPickAdapter(
      List<CityWithLetter> cityWithLetters) {
    // Throws NullPointerException if CityPickModule.provideCityPickAdapter returns null. A null
    // list argument is not checked here.
    return Preconditions.checkNotNull(
        CityPickModule.provideCityPickAdapter(cityWithLetters),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
