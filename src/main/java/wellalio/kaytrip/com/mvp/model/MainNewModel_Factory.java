/*
 * Builds MainNewModel instances from three providers. get first calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * MainNewModel_MembersInjector. This order is needed because field injection requires an existing
 * object. Each get call makes a new instance and asks every provider again.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNewModel_Factory implements Factory<MainNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainNewModel get() {
    MainNewModel instance = new MainNewModel(repositoryManagerProvider.get());
    MainNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor, taking the same three providers in the same order.
   */
  public static MainNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainNewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null until something injects them.
   */
  public static MainNewModel newInstance(IRepositoryManager repositoryManager) {
    return new MainNewModel(repositoryManager);
  }
}
