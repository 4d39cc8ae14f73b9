/*
 * Assigns the Gson and Application fields of an already constructed ShopGoodsListModel.
 * injectMembers pulls one value from each stored provider and passes it to the static setter for
 * that field. ShopGoodsListModel_Factory calls the same static setters right after construction,
 * so both routes write the same two fields in the same order.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopGoodsListModel_MembersInjector
    implements MembersInjector<ShopGoodsListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopGoodsListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopGoodsListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopGoodsListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are queried on each call, so injecting twice can assign different objects if the
   * providers hand out new ones.
   */
  @Override
  public void injectMembers(ShopGoodsListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopGoodsListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ShopGoodsListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
