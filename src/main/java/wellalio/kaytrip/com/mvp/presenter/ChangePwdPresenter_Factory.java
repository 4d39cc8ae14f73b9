/*
 * Creates ChangePwdPresenter instances. get builds one from the model and view providers, then
 * fills its four injected fields through the static setters of ChangePwdPresenter_MembersInjector.
 * create wraps the six providers, and newInstance builds a presenter through its constructor only.
 * No instance is kept, so each get returns a new presenter and asks every provider once.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.ChangePwdContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  /**
   * Model and view are constructor arguments; the other four providers fill fields after
   * construction.
   */
  private final Provider<ChangePwdContract.Model> modelProvider;

  private final Provider<ChangePwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangePwdPresenter_Factory(
      Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The instance has to exist before any setter can run, and its injected fields are null until
   * the last setter has run.
   */
  @Override
  public ChangePwdPresenter get() {
    ChangePwdPresenter instance =
        new ChangePwdPresenter(modelProvider.get(), rootViewProvider.get());
    ChangePwdPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ChangePwdPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ChangePwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangePwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the constructor's argument order: model, view, then error handler, application, image
   * loader and app manager.
   */
  public static ChangePwdPresenter_Factory create(
      Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangePwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are null; they must be set before changePwd
   * runs.
   */
  public static ChangePwdPresenter newInstance(
      ChangePwdContract.Model model, ChangePwdContract.View rootView) {
    return new ChangePwdPresenter(model, rootView);
  }
}
