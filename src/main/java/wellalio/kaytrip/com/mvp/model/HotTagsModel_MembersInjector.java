/*
 * Injects Gson and Application into an existing HotTagsModel. injectMembers reads each provider
 * and forwards the value to a static setter. The factory calls the same setters, so both paths
 * share one way of writing the fields.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotTagsModel_MembersInjector implements MembersInjector<HotTagsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HotTagsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HotTagsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HotTagsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * One provider lookup per field on each call.
   */
  @Override
  public void injectMembers(HotTagsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the field directly, which depends on the field being visible within this package.
   */
  public static void injectMGson(HotTagsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HotTagsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
