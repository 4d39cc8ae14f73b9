/*
 * Writes mGson and mApplication on a StartModel that is already built. injectMembers pulls one
 * value from each provider and forwards it to the matching static setter. StartModel_Factory uses
 * those setters itself after construction.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartModel_MembersInjector implements MembersInjector<StartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StartModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked again on each call, Gson before Application.
   */
  @Override
  public void injectMembers(StartModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      StartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
