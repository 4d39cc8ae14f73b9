/*
 * Dagger factory for ShopDetailModel. On each get() it constructs a new model from the repository
 * manager and then sets the Gson and Application fields through ShopDetailModel_MembersInjector.
 * The static create method wraps the providers, while newInstance gives a model with only the
 * constructor run.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDetailModel_Factory implements Factory<ShopDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopDetailModel get() {
    // Construction comes first, since the field setters work on an existing instance.
    ShopDetailModel instance = new ShopDetailModel(repositoryManagerProvider.get());
    ShopDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Without field injection, mGson and mApplication on this model are null.
   */
  public static ShopDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopDetailModel(repositoryManager);
  }
}
