/*
 * Makes HotTagsModel objects. get() builds the model with the repository manager, then uses
 * HotTagsModel_MembersInjector to set its Gson and Application fields. The static create and
 * newInstance helpers reproduce the steps for callers without a factory instance.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotTagsModel_Factory implements Factory<HotTagsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HotTagsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call constructs a distinct model and queries all three providers again.
   */
  @Override
  public HotTagsModel get() {
    // Construction precedes injection, so the fields are unset during the constructor.
    HotTagsModel instance = newInstance(repositoryManagerProvider.get());
    HotTagsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HotTagsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HotTagsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HotTagsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance returned here has null Gson and Application fields until injection is applied.
   */
  public static HotTagsModel newInstance(IRepositoryManager repositoryManager) {
    return new HotTagsModel(repositoryManager);
  }
}
