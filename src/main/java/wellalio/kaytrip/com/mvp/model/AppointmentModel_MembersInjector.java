/*
 * Fills the Gson and Application fields of an existing AppointmentModel from two stored providers.
 * injectMembers() pulls both values and writes them through the static setters, which the factory
 * also calls directly.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link AppointmentModel}.
 */
public final class AppointmentModel_MembersInjector implements MembersInjector<AppointmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppointmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppointmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AppointmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gets a fresh value from each provider on each call, Gson before Application.
   */
  @Override
  public void injectMembers(AppointmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which only compiles while mGson stays non-private and in this
   * package.
   */
  public static void injectMGson(AppointmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AppointmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
