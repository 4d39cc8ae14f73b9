/*
 * Fills the Gson and Application fields of a ShopDetailModel from providers set at creation.
 * ShopDetailModel_Factory also uses the same static setters directly after it constructs the
 * model.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailModel_MembersInjector implements MembersInjector<ShopDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopDetailModel instance, Gson mGson) {
    // Works only while mGson stays non-private and in this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
