/*
 * Builds ShopListPresenter instances from seven providers: the model and view go to the
 * constructor and five more fill the injected fields. The fields are set through the static
 * setters of ShopListPresenter_MembersInjector. Each get call reads every provider once and
 * returns a new presenter with all five fields set, while newInstance returns one with those
 * fields left null.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.ShopListContract;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopListPresenter_Factory implements Factory<ShopListPresenter> {
  // Read once per get call and passed, with rootViewProvider, to the presenter constructor.
  private final Provider<ShopListContract.Model> modelProvider;

  private final Provider<ShopListContract.View> rootViewProvider;

  // The five providers from here down map one-to-one onto the presenter's @Inject fields; the page
  // counter p is not among them and starts at 1 in each new presenter.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ShopListAdapter> shopListAdapterProvider;

  // Only stores the providers; no value is requested until get.
  public ShopListPresenter_Factory(Provider<ShopListContract.Model> modelProvider,
      Provider<ShopListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ShopListAdapter> shopListAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.shopListAdapterProvider = shopListAdapterProvider;
  }

  @Override
  public ShopListPresenter get() {
    // The constructor runs before the setters, so the model and view are set before any field.
    ShopListPresenter instance = new ShopListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes a package-private field of the presenter directly, so those fields must
    // stay non-private and in this package.
    ShopListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShopListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShopListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShopListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ShopListPresenter_MembersInjector.injectShopListAdapter(instance, shopListAdapterProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static ShopListPresenter_Factory create(
      Provider<ShopListContract.Model> modelProvider,
      Provider<ShopListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ShopListAdapter> shopListAdapterProvider) {
    return new ShopListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, shopListAdapterProvider);
  }

  // Skips field injection: the result's shopListAdapter and error handler stay null until set, for
  // example by ShopListPresenter_MembersInjector, and stores needs both.
  public static ShopListPresenter newInstance(ShopListContract.Model model,
      ShopListContract.View rootView) {
    return new ShopListPresenter(model, rootView);
  }
}
