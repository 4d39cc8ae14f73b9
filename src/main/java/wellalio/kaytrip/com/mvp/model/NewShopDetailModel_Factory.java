/*
 * Creates NewShopDetailModel objects for injection: get builds one from the repository manager
 * provider and then sets its Gson and Application fields through
 * NewShopDetailModel_MembersInjector. The providers are stored unchanged and asked again on every
 * get, so each call yields a new model wired with whatever they return.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewShopDetailModel_Factory implements Factory<NewShopDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewShopDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewShopDetailModel get() {
    // Constructor injection must finish before the two field setters run, because they write into
    // the object returned here.
    NewShopDetailModel instance =
        newInstance(repositoryManagerProvider.get());
    NewShopDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewShopDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewShopDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewShopDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with the repository manager set but both injected fields still null.
   */
  public static NewShopDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new NewShopDetailModel(repositoryManager);
  }
}
