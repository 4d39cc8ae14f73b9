/*
 * Builds the city search popup for the city-pick screen. Each get() takes the screen's view and
 * the city list from their providers and passes them to CityPickModule.provideSearchCity. The
 * factory keeps no cached result, so any reuse of the popup depends on how the caller wraps this
 * factory.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.dialog.SearchCityPopupView;
import wellalio.kaytrip.com.mvp.contract.CityPickContract;
import wellalio.kaytrip.com.mvp.model.entity.CitiesBean;

public final class CityPickModule_ProvideSearchCityFactory implements Factory<SearchCityPopupView> {
  /**
   * Source of the CityPickContract.View handed to the popup; it is read again on every get().
   */
  private final Provider<CityPickContract.View> viewProvider;

  private final Provider<List<CitiesBean>> citiesBeansProvider;

  public CityPickModule_ProvideSearchCityFactory(Provider<CityPickContract.View> viewProvider,
      Provider<List<CitiesBean>> citiesBeansProvider) {
    this.viewProvider = viewProvider;
    this.citiesBeansProvider = citiesBeansProvider;
  }

  @Override
  public SearchCityPopupView get() {
    // Each call asks both providers afresh. Whether the same view and list come back is up to
    // those providers.
    return provideSearchCity(viewProvider.get(), citiesBeansProvider.get());
  }

  public static CityPickModule_ProvideSearchCityFactory create(
      Provider<CityPickContract.View> viewProvider, Provider<List<CitiesBean>> citiesBeansProvider) {
    return new CityPickModule_ProvideSearchCityFactory(viewProvider, citiesBeansProvider);
  }

  public static SearchCityPopupView provideSearchCity(CityPickContract.View view,
      List<CitiesBean> citiesBeans) {
    // If the module method returns null, this throws a NullPointerException with the message
    // instead of passing null on.
    return Preconditions.checkNotNull(CityPickModule.provideSearchCity(view, citiesBeans), "Cannot return null from a non-@Nullable @Provides method");
  }
}
