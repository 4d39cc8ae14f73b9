/*
 * Supplies MyWebviewModel objects: get runs the constructor with the repository manager, then
 * injects mGson and mApplication through MyWebviewModel_MembersInjector. Construction must come
 * first because those setters write into an existing object. No caching happens here, so each get
 * builds a new model and asks all three providers again.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWebviewModel_Factory implements Factory<MyWebviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWebviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyWebviewModel get() {
    // The repository manager goes in through the constructor because the base class takes it
    // there.
    MyWebviewModel instance = new MyWebviewModel(repositoryManagerProvider.get());
    MyWebviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyWebviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyWebviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWebviewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only construction; mGson and mApplication are null until injected.
   */
  public static MyWebviewModel newInstance(IRepositoryManager repositoryManager) {
    return new MyWebviewModel(repositoryManager);
  }
}
