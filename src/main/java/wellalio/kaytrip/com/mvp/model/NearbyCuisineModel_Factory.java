/*
 * Produces NearbyCuisineModel instances in two steps: it builds one with the IRepositoryManager
 * from its provider, then sets Gson and Application through NearbyCuisineModel_MembersInjector.
 * create and the constructor only store the three providers. Every lookup happens inside get, once
 * per value per call.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyCuisineModel_Factory implements Factory<NearbyCuisineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyCuisineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NearbyCuisineModel get() {
    // Fields are set after construction, so the constructor body can't rely on mGson or
    // mApplication; both are still null while it runs.
    NearbyCuisineModel instance = newInstance(repositoryManagerProvider.get());
    NearbyCuisineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NearbyCuisineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NearbyCuisineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearbyCuisineModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; use get when the model needs its Gson and Application.
   */
  public static NearbyCuisineModel newInstance(IRepositoryManager repositoryManager) {
    return new NearbyCuisineModel(repositoryManager);
  }
}
