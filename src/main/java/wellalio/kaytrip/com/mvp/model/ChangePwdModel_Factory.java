/*
 * Produces ChangePwdModel objects from three providers. get() calls the constructor with the
 * repository manager and then injects Gson and Application through
 * ChangePwdModel_MembersInjector's static setters. create() forwards to the constructor, and
 * newInstance() builds a model with no field injection.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link ChangePwdModel} with constructor injection.
 */
public final class ChangePwdModel_Factory implements Factory<ChangePwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a separate model and reads every provider once. Because the fields are set
   * after construction, they are null inside the constructor.
   */
  @Override
  public ChangePwdModel get() {
    ChangePwdModel instance = new ChangePwdModel(repositoryManagerProvider.get());
    ChangePwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangePwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangePwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs; mGson and mApplication stay null.
   */
  public static ChangePwdModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangePwdModel(repositoryManager);
  }
}
