/*
 * Fills the two injected fields of a ShopSearchModel from stored providers. injectMembers takes
 * one value from each provider and routes it through the static setter for that field.
 * ShopSearchModel_Factory calls the setters directly after construction.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopSearchModel_MembersInjector implements MembersInjector<ShopSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call queries both providers again, Gson first and then Application, and stores their
   * results unchanged.
   */
  @Override
  public void injectMembers(ShopSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ShopSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
