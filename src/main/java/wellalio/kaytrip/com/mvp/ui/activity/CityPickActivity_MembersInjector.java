/*
 * Fills CityPickActivity's @Inject fields from Providers. The constructor and create only store
 * the seven providers. injectMembers calls get() on each provider in declaration order and assigns
 * the results, setting mPresenter through BaseActivity_MembersInjector and the other fields
 * through the static methods below. get() is called at injection time, so whether an activity
 * receives a fresh object or a shared one depends on each provider, not on this class. Each static
 * method can also be called on its own to set a single field.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.dialog.SearchCityPopupView;
import wellalio.kaytrip.com.mvp.model.entity.CitiesBean;
import wellalio.kaytrip.com.mvp.model.entity.CityPick;
import wellalio.kaytrip.com.mvp.model.entity.CityWithLetter;
import wellalio.kaytrip.com.mvp.presenter.CityPickPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.CityPickAdapter;

public final class CityPickActivity_MembersInjector implements MembersInjector<CityPickActivity> {
  private final Provider<CityPickPresenter> mPresenterProvider;

  private final Provider<String[]> upperProvider;

  private final Provider<List<CityWithLetter>> cityWithLettersProvider;

  private final Provider<List<CitiesBean>> citiesBeansProvider;

  private final Provider<List<CityPick.DataBean>> countryCitiesProvider;

  private final Provider<CityPickAdapter> cityPickAdapterProvider;

  private final Provider<SearchCityPopupView> searchCityPopupViewProvider;

  public CityPickActivity_MembersInjector(
      Provider<CityPickPresenter> mPresenterProvider,
      Provider<String[]> upperProvider,
      Provider<List<CityWithLetter>> cityWithLettersProvider,
      Provider<List<CitiesBean>> citiesBeansProvider,
      Provider<List<CityPick.DataBean>> countryCitiesProvider,
      Provider<CityPickAdapter> cityPickAdapterProvider,
      Provider<SearchCityPopupView> searchCityPopupViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.upperProvider = upperProvider;
    this.cityWithLettersProvider = cityWithLettersProvider;
    this.citiesBeansProvider = citiesBeansProvider;
    this.countryCitiesProvider = countryCitiesProvider;
    this.cityPickAdapterProvider = cityPickAdapterProvider;
    this.searchCityPopupViewProvider = searchCityPopupViewProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same arguments in the
   * same order.
   */
  public static MembersInjector<CityPickActivity> create(
      Provider<CityPickPresenter> mPresenterProvider,
      Provider<String[]> upperProvider,
      Provider<List<CityWithLetter>> cityWithLettersProvider,
      Provider<List<CitiesBean>> citiesBeansProvider,
      Provider<List<CityPick.DataBean>> countryCitiesProvider,
      Provider<CityPickAdapter> cityPickAdapterProvider,
      Provider<SearchCityPopupView> searchCityPopupViewProvider) {
    return new CityPickActivity_MembersInjector(
        mPresenterProvider,
        upperProvider,
        cityWithLettersProvider,
        citiesBeansProvider,
        countryCitiesProvider,
        cityPickAdapterProvider,
        searchCityPopupViewProvider);
  }

  /**
   * The activity's initData dereferences the adapter, the popup and the lists, so this has to run
   * first; any field not injected stays null.
   */
  @Override
  public void injectMembers(CityPickActivity instance) {
    // mPresenter is declared in BaseActivity, so its setter lives in that class's injector rather
    // than here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectUpper(instance, upperProvider.get());
    injectCityWithLetters(instance, cityWithLettersProvider.get());
    injectCitiesBeans(instance, citiesBeansProvider.get());
    injectCountryCities(instance, countryCitiesProvider.get());
    injectCityPickAdapter(instance, cityPickAdapterProvider.get());
    injectSearchCityPopupView(instance, searchCityPopupViewProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * activity's package.
   */
  public static void injectUpper(CityPickActivity instance, String[] upper) {
    instance.upper = upper;
  }

  public static void injectCityWithLetters(
      CityPickActivity instance, List<CityWithLetter> cityWithLetters) {
    instance.cityWithLetters = cityWithLetters;
  }

  public static void injectCitiesBeans(CityPickActivity instance, List<CitiesBean> citiesBeans) {
    instance.citiesBeans = citiesBeans;
  }

  public static void injectCountryCities(
      CityPickActivity instance, List<CityPick.DataBean> countryCities) {
    instance.countryCities = countryCities;
  }

  public static void injectCityPickAdapter(
      CityPickActivity instance, CityPickAdapter cityPickAdapter) {
    instance.cityPickAdapter = cityPickAdapter;
  }

  public static void injectSearchCityPopupView(
      CityPickActivity instance, SearchCityPopupView searchCityPopupView) {
    instance.searchCityPopupView = searchCityPopupView;
  }
}
