/*
 * Fills the Gson and Application fields of a built MyOrderModel. injectMembers reads each provider
 * once per call, Gson first, and passes the values to static setters. MyOrderModel_Factory also
 * calls those setters right after construction.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderModel_MembersInjector implements MembersInjector<MyOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Repeating the call overwrites both fields with fresh provider values.
   */
  @Override
  public void injectMembers(MyOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment; it compiles only because the field is package-visible in this same
   * package.
   */
  public static void injectMGson(MyOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
