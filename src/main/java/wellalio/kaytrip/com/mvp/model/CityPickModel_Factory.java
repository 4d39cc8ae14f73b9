/*
 * Creates CityPickModel instances. get() passes the repository manager to the constructor, then
 * injects Gson and Application using CityPickModel_MembersInjector's static setters. create() is a
 * static form of the constructor, and newInstance() skips field injection.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link CityPickModel} with constructor injection.
 */
public final class CityPickModel_Factory implements Factory<CityPickModel> {
  /**
   * Consulted on each get() call for the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityPickModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No instance is reused; each call builds and injects a new model, reading every provider once.
   */
  @Override
  public CityPickModel get() {
    CityPickModel instance = new CityPickModel(repositoryManagerProvider.get());
    CityPickModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CityPickModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CityPickModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CityPickModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until they are injected.
   */
  public static CityPickModel newInstance(IRepositoryManager repositoryManager) {
    return new CityPickModel(repositoryManager);
  }
}
