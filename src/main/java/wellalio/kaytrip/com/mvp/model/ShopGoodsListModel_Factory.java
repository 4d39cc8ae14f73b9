/*
 * Builds ShopGoodsListModel instances in two steps: construct the model with an
 * IRepositoryManager, then set its Gson and Application fields through the static setters of
 * ShopGoodsListModel_MembersInjector. All three dependencies come from providers stored when the
 * factory is created. Each get() asks those providers again, so whether the dependencies are
 * shared between models depends on the providers.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopGoodsListModel_Factory implements Factory<ShopGoodsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopGoodsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields can only be set once the constructor has returned the instance. The order is repository
   * manager, then Gson, then Application.
   */
  @Override
  public ShopGoodsListModel get() {
    ShopGoodsListModel instance = new ShopGoodsListModel(repositoryManagerProvider.get());
    ShopGoodsListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopGoodsListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopGoodsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopGoodsListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so mGson and mApplication stay null until a members injector or the
   * setters fill them.
   */
  public static ShopGoodsListModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopGoodsListModel(repositoryManager);
  }
}
