/*
 * Sets the Gson and Application fields of an existing NearbyCuisineMapModel, the step the factory
 * runs right after construction. injectMembers takes both values from the stored providers, while
 * the static setters take the values directly, which is how the factory uses them.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyCuisineMapModel_MembersInjector implements MembersInjector<NearbyCuisineMapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyCuisineMapModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NearbyCuisineMapModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearbyCuisineMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NearbyCuisineMapModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NearbyCuisineMapModel instance,
      Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NearbyCuisineMapModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
