/*
 * Dagger factory for ShopDesModel. It constructs the model from the repository manager and then
 * sets the Gson and Application fields through ShopDesModel_MembersInjector. Each get() constructs
 * a new instance, and any sharing within the fragment scope has to come from the component that
 * uses this factory.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDesModel_Factory implements Factory<ShopDesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopDesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopDesModel get() {
    // The instance must exist before the field setters can run.
    ShopDesModel instance = new ShopDesModel(repositoryManagerProvider.get());
    ShopDesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopDesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopDesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopDesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so both injected fields stay null.
   */
  public static ShopDesModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopDesModel(repositoryManager);
  }
}
