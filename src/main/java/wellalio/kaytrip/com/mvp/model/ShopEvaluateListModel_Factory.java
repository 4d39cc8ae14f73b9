/*
 * Dagger factory for ShopEvaluateListModel. It holds three providers: the repository manager for
 * the constructor, and the Gson and Application for field injection through
 * ShopEvaluateListModel_MembersInjector. Every get() call constructs a new model and reads each
 * provider again. The static create method returns a factory over the given providers, while
 * newInstance only calls the constructor.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopEvaluateListModel_Factory implements Factory<ShopEvaluateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopEvaluateListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopEvaluateListModel get() {
    // The model has to exist before its fields can be set, so construction comes before both
    // setters.
    ShopEvaluateListModel instance = new ShopEvaluateListModel(repositoryManagerProvider.get());
    ShopEvaluateListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopEvaluateListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopEvaluateListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopEvaluateListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null until something injects them.
   */
  public static ShopEvaluateListModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopEvaluateListModel(repositoryManager);
  }
}
