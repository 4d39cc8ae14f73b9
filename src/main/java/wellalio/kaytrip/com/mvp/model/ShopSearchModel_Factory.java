/*
 * Produces ShopSearchModel instances by constructing each one with a repository manager from its
 * provider and then filling Gson and Application through ShopSearchModel_MembersInjector's static
 * setters. The providers are stored once and asked again on each get(). Sharing of the returned
 * dependencies is decided by the providers, not by this factory.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSearchModel_Factory implements Factory<ShopSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Steps run in a fixed order: construct, set Gson, set Application, return. Any provider that
   * throws aborts the build before the model is returned.
   */
  @Override
  public ShopSearchModel get() {
    ShopSearchModel instance = new ShopSearchModel(repositoryManagerProvider.get());
    ShopSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static ShopSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopSearchModel(repositoryManager);
  }
}
