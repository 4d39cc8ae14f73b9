/*
 * Supplies the Gson and Application fields of an existing SureOrderModel from stored providers.
 * injectMembers takes one value from each provider and passes it to the static setter for that
 * field. SureOrderModel_Factory calls those setters directly after construction.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureOrderModel_MembersInjector implements MembersInjector<SureOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SureOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SureOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are queried anew on each call, Gson first, and their results are assigned unchanged.
   */
  @Override
  public void injectMembers(SureOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SureOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SureOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
