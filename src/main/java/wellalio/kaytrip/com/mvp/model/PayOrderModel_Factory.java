/*
 * Builds PayOrderModel instances for Dagger in two steps. The repository manager goes into the
 * constructor, and then the Gson and Application fields are set through the static methods of
 * PayOrderModel_MembersInjector. Each get() call reads every provider again and always constructs
 * a new model, although the providers may hand back shared dependencies.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOrderModel_Factory implements Factory<PayOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayOrderModel get() {
    // The constructor runs first because field injection needs an existing instance to write into.
    PayOrderModel instance = new PayOrderModel(repositoryManagerProvider.get());
    PayOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so mGson and mApplication stay null on the model it returns.
   */
  public static PayOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new PayOrderModel(repositoryManager);
  }
}
