/*
 * Creates ShopListModel objects by constructing each one with an IRepositoryManager and then
 * setting its Gson and Application through ShopListModel_MembersInjector's static setters. The
 * three providers are kept from create or the constructor and consulted again on every get().
 * Whether two models share a dependency therefore depends on those providers.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopListModel_Factory implements Factory<ShopListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes first because the setters need the instance. The fields are then filled in
   * the order Gson, Application, the same order injectMembers uses.
   */
  @Override
  public ShopListModel get() {
    ShopListModel instance = new ShopListModel(repositoryManagerProvider.get());
    ShopListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication remain null afterwards.
   */
  public static ShopListModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopListModel(repositoryManager);
  }
}
