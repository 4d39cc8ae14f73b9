/*
 * Sets mGson and mApplication on a ShopListModel that already exists, pulling one value from each
 * provider per injection. injectMembers delegates to the two static setters. ShopListModel_Factory
 * reuses those setters directly after it constructs a model.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListModel_MembersInjector implements MembersInjector<ShopListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, and each provider is asked for a fresh value on every
   * call.
   */
  @Override
  public void injectMembers(ShopListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ShopListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
