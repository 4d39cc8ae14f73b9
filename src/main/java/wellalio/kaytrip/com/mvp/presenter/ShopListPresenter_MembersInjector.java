/*
 * Assigns the five injectable fields of an existing ShopListPresenter from providers, leaving
 * alone the model and view set by the constructor and the page counter. injectMembers reads each
 * provider once and passes the value to a static setter. ShopListPresenter_Factory calls these
 * same setters after constructing a presenter.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopListPresenter_MembersInjector implements MembersInjector<ShopListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ShopListAdapter> shopListAdapterProvider;

  // Holds the providers unread; each injectMembers call asks them again.
  public ShopListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ShopListAdapter> shopListAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.shopListAdapterProvider = shopListAdapterProvider;
  }

  // Static way to obtain the injector as a MembersInjector, with providers in constructor order.
  public static MembersInjector<ShopListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ShopListAdapter> shopListAdapterProvider) {
    return new ShopListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, shopListAdapterProvider);
  }

  // Running this on a presenter that already loaded pages replaces the adapter reference while p
  // keeps its value, so the next non-refresh stores call appends a later page to the new adapter.
  @Override
  public void injectMembers(ShopListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectShopListAdapter(instance, shopListAdapterProvider.get());
  }

  // Direct field write with no null check; a null handler is stored as given.
  public static void injectMErrorHandler(ShopListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ShopListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ShopListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ShopListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // stores reads this field when each response arrives, so the adapter present at that moment
  // receives the data.
  public static void injectShopListAdapter(ShopListPresenter instance,
      ShopListAdapter shopListAdapter) {
    instance.shopListAdapter = shopListAdapter;
  }
}
