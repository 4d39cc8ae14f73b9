/*
 * Sets an ArticleModel's Gson and Application fields. injectMembers() takes them from the two
 * stored providers, and the static setters take given values; ArticleModel_Factory also uses those
 * setters.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ArticleModel}.
 */
public final class ArticleModel_MembersInjector implements MembersInjector<ArticleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArticleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers for a value, Gson first.
   */
  @Override
  public void injectMembers(ArticleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly; making mGson private would break this setter.
   */
  public static void injectMGson(ArticleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ArticleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
