/*
 * Sets the Gson and Application fields of an existing MainNewModel. injectMembers reads both
 * providers on each call, Gson first, and passes the values to the static setters.
 * MainNewModel_Factory calls the same setters right after constructing a model.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNewModel_MembersInjector implements MembersInjector<MainNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainNewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainNewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainNewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the field is package-visible and this class shares its
   * package.
   */
  public static void injectMGson(MainNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
