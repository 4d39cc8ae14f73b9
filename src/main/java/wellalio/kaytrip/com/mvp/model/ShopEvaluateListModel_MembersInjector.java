/*
 * Fills the Gson and Application fields of an existing ShopEvaluateListModel from two providers
 * held since construction. Dagger calls injectMembers on a built instance, which takes one value
 * from each provider and hands it to the matching static setter. The static setters do a plain
 * field assignment each and can also be called on their own without an injector object.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopEvaluateListModel_MembersInjector implements MembersInjector<ShopEvaluateListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopEvaluateListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopEvaluateListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopEvaluateListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked again on every call, Gson first and then Application, and whatever
   * they return, including null, is stored unchanged.
   */
  @Override
  public void injectMembers(ShopEvaluateListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopEvaluateListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ShopEvaluateListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
