/*
 * Injects Gson and Application into an already built MyEvaluateListModel. Each injectMembers call
 * reads both providers, Gson first, and hands the values to the two static setters.
 * MyEvaluateListModel_Factory also uses those setters directly after construction.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEvaluateListModel_MembersInjector implements MembersInjector<MyEvaluateListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyEvaluateListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyEvaluateListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyEvaluateListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again replaces both fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MyEvaluateListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works only while the target field is non-private and in this package, since it is assigned
   * directly.
   */
  public static void injectMGson(MyEvaluateListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyEvaluateListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
