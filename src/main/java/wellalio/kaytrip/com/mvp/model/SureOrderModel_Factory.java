/*
 * Builds SureOrderModel instances by constructing each one with an IRepositoryManager and then
 * setting Gson and Application through SureOrderModel_MembersInjector's static setters. The three
 * providers are held from creation and consulted on every get(). Whether instances share
 * dependencies depends on those providers.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SureOrderModel_Factory implements Factory<SureOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Runs in a fixed order: construct, inject Gson, inject Application, return. If any provider
   * fails, no model is returned.
   */
  @Override
  public SureOrderModel get() {
    SureOrderModel instance = new SureOrderModel(repositoryManagerProvider.get());
    SureOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SureOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SureOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SureOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the two injected fields remain null until set separately.
   */
  public static SureOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new SureOrderModel(repositoryManager);
  }
}
