/*
 * Provides ArticleModel instances. The constructor stores three providers, and get() creates a
 * model from the repository manager and then injects Gson and Application using
 * ArticleModel_MembersInjector's static setters. create() is equivalent to calling the
 * constructor.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link ArticleModel} with constructor injection.
 */
public final class ArticleModel_Factory implements Factory<ArticleModel> {
  /**
   * Read once per get() call to feed the constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No caching: each call constructs a new model and calls get() once on each provider, in the
   * order repository manager, Gson, Application.
   */
  @Override
  public ArticleModel get() {
    ArticleModel instance = new ArticleModel(repositoryManagerProvider.get());
    ArticleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArticleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArticleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only; the two injected fields are left null.
   */
  public static ArticleModel newInstance(IRepositoryManager repositoryManager) {
    return new ArticleModel(repositoryManager);
  }
}
