/*
 * Injects Gson and Application into an ArticleDModel that already exists. The instance method
 * reads the stored providers, while the static setters take ready values and are shared with
 * ArticleDModel_Factory.get().
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ArticleDModel}.
 */
public final class ArticleDModel_MembersInjector implements MembersInjector<ArticleDModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleDModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleDModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArticleDModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get() once per provider on each call, in field order: Gson, then Application.
   */
  @Override
  public void injectMembers(ArticleDModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArticleDModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write; mApplication must stay visible to this package for this to compile.
   */
  public static void injectMApplication(
      ArticleDModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
