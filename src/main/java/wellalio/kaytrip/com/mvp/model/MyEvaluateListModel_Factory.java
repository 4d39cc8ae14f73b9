/*
 * Creates MyEvaluateListModel objects for dependency injection. get builds the model with the
 * repository manager, then fills mGson and mApplication through the static setters of
 * MyEvaluateListModel_MembersInjector. The fields come second because field injection needs the
 * object first. No instance is cached here: every get makes a new model and calls each provider
 * again.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEvaluateListModel_Factory implements Factory<MyEvaluateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyEvaluateListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyEvaluateListModel get() {
    // The repository manager must come first because the constructor passes it to the base model.
    MyEvaluateListModel instance = new MyEvaluateListModel(repositoryManagerProvider.get());
    MyEvaluateListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyEvaluateListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyEvaluateListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyEvaluateListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the Gson and Application fields remain null unless injected afterwards.
   */
  public static MyEvaluateListModel newInstance(IRepositoryManager repositoryManager) {
    return new MyEvaluateListModel(repositoryManager);
  }
}
