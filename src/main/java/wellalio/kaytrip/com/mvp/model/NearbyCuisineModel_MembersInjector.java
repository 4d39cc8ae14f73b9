/*
 * Injects the Gson and Application fields into an already built NearbyCuisineModel. The instance
 * form reads both providers on each injectMembers call. The static setters write a given value
 * straight into the package-visible field, and they are what the factory calls.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyCuisineModel_MembersInjector implements MembersInjector<NearbyCuisineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyCuisineModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NearbyCuisineModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearbyCuisineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NearbyCuisineModel instance) {
    // A second call overwrites both fields with whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NearbyCuisineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NearbyCuisineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
