/*
 * Turns three providers into CategoryGoodsModel instances. get() constructs the model around the
 * repository manager, then sets Gson and Application through CategoryGoodsModel_MembersInjector.
 * create() just calls the constructor, while newInstance() returns a model without field
 * injection.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link CategoryGoodsModel} with constructor injection.
 */
public final class CategoryGoodsModel_Factory implements Factory<CategoryGoodsModel> {
  /**
   * Supplies the constructor argument and is read once per get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new instance every time. The fields are injected after the constructor runs, so the
   * constructor itself cannot use them.
   */
  @Override
  public CategoryGoodsModel get() {
    CategoryGoodsModel instance = new CategoryGoodsModel(repositoryManagerProvider.get());
    CategoryGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CategoryGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CategoryGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategoryGoodsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null.
   */
  public static CategoryGoodsModel newInstance(IRepositoryManager repositoryManager) {
    return new CategoryGoodsModel(repositoryManager);
  }
}
