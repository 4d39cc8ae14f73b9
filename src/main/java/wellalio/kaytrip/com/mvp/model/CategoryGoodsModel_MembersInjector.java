/*
 * Injects the Gson and Application fields of a CategoryGoodsModel. injectMembers() draws both
 * values from its stored providers, and the two static setters let the factory assign values it
 * has already fetched.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link CategoryGoodsModel}.
 */
public final class CategoryGoodsModel_MembersInjector implements MembersInjector<CategoryGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CategoryGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CategoryGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation, Gson before Application, and overwrites whatever the
   * fields held.
   */
  @Override
  public void injectMembers(CategoryGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CategoryGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment, which relies on mApplication being visible within this package.
   */
  public static void injectMApplication(
      CategoryGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
