/*
 * Builds CollectionModel instances from three providers. get() first calls the constructor with
 * the repository manager, then sets the Gson and Application fields through
 * CollectionModel_MembersInjector. Field values are therefore absent while the constructor runs
 * and present once get() returns. The static helpers let callers build a factory or a bare
 * instance without holding a factory.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionModel_Factory implements Factory<CollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call pulls a fresh value from every provider and returns a new object, so two calls yield
   * two distinct models unless a provider itself returns shared values.
   */
  @Override
  public CollectionModel get() {
    // Construction must come before field injection, since the injector writes into an existing
    // instance.
    CollectionModel instance =
        newInstance(repositoryManagerProvider.get());
    CollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so mGson and mApplication stay null until the injector fills them.
   */
  public static CollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new CollectionModel(repositoryManager);
  }
}
