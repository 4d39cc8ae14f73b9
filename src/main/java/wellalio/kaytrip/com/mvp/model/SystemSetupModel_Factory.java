/*
 * Builds a SystemSetupModel for Dagger. get() constructs the model with the repository manager,
 * then sets its Gson and Application fields through the members injector's static methods. The
 * three providers are stored at construction, and each get() call pulls values from them again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemSetupModel_Factory implements Factory<SystemSetupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemSetupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemSetupModel get() {
    // Constructor injection has to come first because the field setters below need an existing
    // instance.
    SystemSetupModel instance = new SystemSetupModel(repositoryManagerProvider.get());
    SystemSetupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemSetupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemSetupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemSetupModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; mGson and mApplication stay unset until
   * something injects them.
   */
  public static SystemSetupModel newInstance(IRepositoryManager repositoryManager) {
    return new SystemSetupModel(repositoryManager);
  }
}
