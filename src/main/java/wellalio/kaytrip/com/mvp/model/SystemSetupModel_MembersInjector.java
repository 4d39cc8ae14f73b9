/*
 * Fills the Gson and Application fields of an already constructed SystemSetupModel. injectMembers
 * pulls one value from each provider and passes it to the static setters. The factory also calls
 * those setters right after construction, so both paths assign the fields the same way.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSetupModel_MembersInjector implements MembersInjector<SystemSetupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemSetupModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemSetupModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemSetupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemSetupModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be reachable from this package.
   */
  public static void injectMGson(SystemSetupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemSetupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
