/*
 * Fills the Gson and Application fields of a CityPickModel. injectMembers() takes them from the
 * two providers held here, and the static setters take supplied values; CityPickModel_Factory also
 * uses those setters.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link CityPickModel}.
 */
public final class CityPickModel_MembersInjector implements MembersInjector<CityPickModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityPickModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CityPickModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CityPickModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider per call, Gson first, replacing any earlier field values.
   */
  @Override
  public void injectMembers(CityPickModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CityPickModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field directly, so mApplication must stay accessible in this package.
   */
  public static void injectMApplication(
      CityPickModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
