/*
 * Creates LoginCodeModel instances. get() calls the constructor with the repository manager, then
 * sets the Gson and Application fields through LoginCodeModel_MembersInjector. Since injection
 * comes after construction, those fields are null inside the constructor. The static create and
 * newInstance methods expose the same building steps without a factory object.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCodeModel_Factory implements Factory<LoginCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new model each time, with fresh values drawn from every provider.
   */
  @Override
  public LoginCodeModel get() {
    // The object must exist before the injector can write its fields.
    LoginCodeModel instance = newInstance(repositoryManagerProvider.get());
    LoginCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null.
   */
  public static LoginCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginCodeModel(repositoryManager);
  }
}
