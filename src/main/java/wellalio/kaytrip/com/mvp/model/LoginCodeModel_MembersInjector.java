/*
 * Assigns Gson and Application on a LoginCodeModel that is already constructed. injectMembers
 * fetches one value from each provider and passes it to the static setters. The factory calls
 * those setters itself, so both routes set the fields identically.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCodeModel_MembersInjector implements MembersInjector<LoginCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Looks up both providers on every call, in the order Gson then Application.
   */
  @Override
  public void injectMembers(LoginCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment that replaces any prior value; it depends on package access to the field.
   */
  public static void injectMGson(LoginCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
