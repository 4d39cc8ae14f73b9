/*
 * Creates ArticleDModel objects. get() builds one from the repository manager provider, then
 * injects Gson and Application via ArticleDModel_MembersInjector's static methods. create() wraps
 * the constructor, and newInstance() gives a bare model with no field injection.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link ArticleDModel} with constructor injection.
 */
public final class ArticleDModel_Factory implements Factory<ArticleDModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleDModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Makes a new model per call and reads each provider once. The fields are set only after the
   * constructor returns, so the returned model has both fields set from the providers.
   */
  @Override
  public ArticleDModel get() {
    ArticleDModel instance = new ArticleDModel(repositoryManagerProvider.get());
    ArticleDModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArticleDModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArticleDModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleDModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null here, so a caller that needs them must inject them
   * afterwards.
   */
  public static ArticleDModel newInstance(IRepositoryManager repositoryManager) {
    return new ArticleDModel(repositoryManager);
  }
}
