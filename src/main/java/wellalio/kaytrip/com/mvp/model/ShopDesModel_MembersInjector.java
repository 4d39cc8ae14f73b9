/*
 * Sets the Gson and Application fields of a ShopDesModel, either from its providers or through the
 * static setters that ShopDesModel_Factory calls right after construction.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDesModel_MembersInjector implements MembersInjector<ShopDesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopDesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopDesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopDesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopDesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopDesModel instance, Gson mGson) {
    // This direct write needs mGson to stay non-private within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopDesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
