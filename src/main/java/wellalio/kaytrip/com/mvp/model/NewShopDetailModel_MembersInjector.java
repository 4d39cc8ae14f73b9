/*
 * Writes Gson and Application into an existing NewShopDetailModel. injectMembers pulls one value
 * from each stored provider and hands it to the matching static setter. The factory calls those
 * setters directly right after construction.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewShopDetailModel_MembersInjector implements MembersInjector<NewShopDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewShopDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewShopDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewShopDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewShopDetailModel instance) {
    // Values are fetched when this runs, not when the injector is created, so a change in what the
    // providers return shows up on the next injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewShopDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewShopDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
