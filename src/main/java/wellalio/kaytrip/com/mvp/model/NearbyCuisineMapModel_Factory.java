/*
 * Builds a ready NearbyCuisineMapModel on demand. The constructor gets an IRepositoryManager, and
 * then the Gson and Application fields are set through the members injector's static setters. The
 * three providers are stored once, by create or the constructor, and asked again on every get, so
 * the factory keeps no model of its own.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyCuisineMapModel_Factory implements Factory<NearbyCuisineMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyCuisineMapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NearbyCuisineMapModel get() {
    // Construction must come first because the field setters need an existing object; until the
    // next two lines run, mGson and mApplication are still null.
    NearbyCuisineMapModel instance =
        newInstance(repositoryManagerProvider.get());
    NearbyCuisineMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NearbyCuisineMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NearbyCuisineMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearbyCuisineMapModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so a model made here has no Gson or Application until someone
   * injects them.
   */
  public static NearbyCuisineMapModel newInstance(IRepositoryManager repositoryManager) {
    return new NearbyCuisineMapModel(repositoryManager);
  }
}
