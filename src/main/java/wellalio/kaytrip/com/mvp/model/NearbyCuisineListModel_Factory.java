/*
 * Builds NearbyCuisineListModel objects. get calls the constructor with the repository manager,
 * then injects mGson and mApplication through NearbyCuisineListModel_MembersInjector's static
 * setters. That order is required because the setters need an existing object. Each get produces a
 * fresh model and asks every provider again, so nothing is shared between calls here.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyCuisineListModel_Factory implements Factory<NearbyCuisineListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyCuisineListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NearbyCuisineListModel get() {
    NearbyCuisineListModel instance = new NearbyCuisineListModel(repositoryManagerProvider.get());
    NearbyCuisineListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NearbyCuisineListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut with providers in constructor order: repository manager, Gson, Application.
   */
  public static NearbyCuisineListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearbyCuisineListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, leaving mGson and mApplication null until something injects them.
   */
  public static NearbyCuisineListModel newInstance(IRepositoryManager repositoryManager) {
    return new NearbyCuisineListModel(repositoryManager);
  }
}
