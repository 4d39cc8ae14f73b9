/*
 * Injects the Gson and Application fields into a RegisterCodeModel from the providers given at
 * creation. Its static setters are the same ones that RegisterCodeModel_MembersInjector-based
 * construction in RegisterCodeModel_Factory uses after calling the constructor.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterCodeModel_MembersInjector implements MembersInjector<RegisterCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegisterCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegisterCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegisterCodeModel instance, Gson mGson) {
    // Direct assignment works only while mGson is non-private and shares this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisterCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
