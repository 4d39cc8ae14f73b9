/*
 * Writes Gson and Application into an existing ChangePwdModel. The stored providers feed
 * injectMembers(), while the static setters accept values directly and are what
 * ChangePwdModel_Factory.get() calls.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ChangePwdModel}.
 */
public final class ChangePwdModel_MembersInjector implements MembersInjector<ChangePwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangePwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangePwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on every call, in the order Gson then Application.
   */
  @Override
  public void injectMembers(ChangePwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-private field; this would not compile if mGson became
   * private.
   */
  public static void injectMGson(ChangePwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ChangePwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
