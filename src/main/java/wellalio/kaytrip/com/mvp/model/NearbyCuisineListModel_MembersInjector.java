/*
 * Fills the two injected fields of a NearbyCuisineListModel that already exists, taking a Gson and
 * an Application from providers stored when the injector is built. Callers either get an injector
 * from create and call injectMembers, or call the two static setters directly with values they
 * already hold.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyCuisineListModel_MembersInjector implements MembersInjector<NearbyCuisineListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyCuisineListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NearbyCuisineListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearbyCuisineListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NearbyCuisineListModel instance) {
    // Both providers are asked again on every call, so whether the same Gson or Application comes
    // back depends on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NearbyCuisineListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NearbyCuisineListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
