/*
 * Dagger factory for RegisterCodeModel. It passes the repository manager to the constructor and
 * then sets the Gson and Application fields through RegisterCodeModel_MembersInjector. Every get()
 * call constructs a new model and reads all three providers again. The static create method wraps
 * the providers, while newInstance builds a bare model.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterCodeModel_Factory implements Factory<RegisterCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisterCodeModel get() {
    // Field injection can only follow construction, so the repository manager is resolved first.
    RegisterCodeModel instance = new RegisterCodeModel(repositoryManagerProvider.get());
    RegisterCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisterCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisterCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens on this path, so the returned model has a null mGson and a null
   * mApplication.
   */
  public static RegisterCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisterCodeModel(repositoryManager);
  }
}
