/*
 * Builds AppointmentModel instances for Dagger. get() runs the constructor with the repository
 * manager, then sets the Gson and Application fields through the members injector's static
 * setters. The three providers are stored at construction, create() is a static shortcut for the
 * constructor, and newInstance() builds a model without field injection.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link AppointmentModel} with constructor injection.
 */
public final class AppointmentModel_Factory implements Factory<AppointmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppointmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call makes a fresh model and pulls each provider once; nothing is cached here. The
   * constructor runs first and the fields are set after it, so the instance is complete before it
   * is returned.
   */
  @Override
  public AppointmentModel get() {
    AppointmentModel instance = new AppointmentModel(repositoryManagerProvider.get());
    AppointmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppointmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppointmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppointmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null until they are set separately.
   */
  public static AppointmentModel newInstance(IRepositoryManager repositoryManager) {
    return new AppointmentModel(repositoryManager);
  }
}
