/*
 * Fills the five injectable fields of an existing ArticlePresenter from providers it holds: error
 * handler, Application, image loader, app manager and article adapter. A caller gets an instance
 * through create and then calls injectMembers on a presenter that is already built. The static
 * inject methods let other code set a single field directly. Because each assignment writes
 * straight into the presenter, those fields must stay visible to this package and non-final.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.ui.adapter.ArticleAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticlePresenter_MembersInjector
    implements MembersInjector<ArticlePresenter> {
  /**
   * Each provider is asked again on every injectMembers call, so whether presenters share one
   * object depends on how that provider is scoped.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ArticleAdapter> articleAdapterProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public ArticlePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArticleAdapter> articleAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.articleAdapterProvider = articleAdapterProvider;
  }

  public static MembersInjector<ArticlePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArticleAdapter> articleAdapterProvider) {
    return new ArticlePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        articleAdapterProvider);
  }

  @Override
  public void injectMembers(ArticlePresenter instance) {
    // No assignment reads another field, so the order only decides which provider is asked first,
    // which matters only if a provider throws.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectArticleAdapter(instance, articleAdapterProvider.get());
  }

  public static void injectMErrorHandler(
      ArticlePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ArticlePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ArticlePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      ArticlePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Sets one field with no null check, so passing null leaves the presenter without an adapter.
   */
  public static void injectArticleAdapter(
      ArticlePresenter instance, ArticleAdapter articleAdapter) {
    instance.articleAdapter = articleAdapter;
  }
}
