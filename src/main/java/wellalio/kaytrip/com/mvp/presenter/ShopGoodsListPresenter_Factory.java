/*
 * Builds ShopGoodsListPresenter instances from eight providers: two feed the constructor and six
 * fill the presenter's injected fields. Each get call asks every provider for a value once and
 * constructs the presenter. It then assigns the fields through the static setters of
 * ShopGoodsListPresenter_MembersInjector, so a presenter handed out by get has all its fields set.
 * newInstance skips the field step and returns a presenter whose injected fields stay null.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.ShopGoodsListContract;
import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopGoodsAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopGoodsListPresenter_Factory implements Factory<ShopGoodsListPresenter> {
  // Supplies the model passed to the presenter constructor, read once per get call together with
  // rootViewProvider.
  private final Provider<ShopGoodsListContract.Model> modelProvider;

  private final Provider<ShopGoodsListContract.View> rootViewProvider;

  // The six providers from here down match the six @Inject fields of the presenter, one each.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ShopGoodsAdapter> shopGoodsAdapterProvider;

  private final Provider<List<StoreProducts.DataBean>> dataBeansProvider;

  // Stores the providers only; nothing is requested from them until get.
  public ShopGoodsListPresenter_Factory(Provider<ShopGoodsListContract.Model> modelProvider,
      Provider<ShopGoodsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ShopGoodsAdapter> shopGoodsAdapterProvider,
      Provider<List<StoreProducts.DataBean>> dataBeansProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.shopGoodsAdapterProvider = shopGoodsAdapterProvider;
    this.dataBeansProvider = dataBeansProvider;
  }

  @Override
  public ShopGoodsListPresenter get() {
    // Constructor injection comes first, so the model and view are in place before any field is
    // set.
    ShopGoodsListPresenter instance = new ShopGoodsListPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in a fixed order through the injector's static setters, which write the
    // presenter's package-private fields directly; the presenter must keep these fields
    // non-private and in this package for the setters to compile.
    ShopGoodsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShopGoodsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShopGoodsListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShopGoodsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ShopGoodsListPresenter_MembersInjector.injectShopGoodsAdapter(instance, shopGoodsAdapterProvider.get());
    // Whether this list is the same instance other objects hold depends on what dataBeansProvider
    // returns; this step only assigns it.
    ShopGoodsListPresenter_MembersInjector.injectDataBeans(instance, dataBeansProvider.get());
    return instance;
  }

  // Same as calling the constructor; gives callers a static entry point taking the providers in
  // the same order.
  public static ShopGoodsListPresenter_Factory create(
      Provider<ShopGoodsListContract.Model> modelProvider,
      Provider<ShopGoodsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ShopGoodsAdapter> shopGoodsAdapterProvider,
      Provider<List<StoreProducts.DataBean>> dataBeansProvider) {
    return new ShopGoodsListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, shopGoodsAdapterProvider, dataBeansProvider);
  }

  // Calls only the constructor, so the result's injected fields stay null until they are assigned,
  // for example with ShopGoodsListPresenter_MembersInjector, and storeProducts needs them.
  public static ShopGoodsListPresenter newInstance(ShopGoodsListContract.Model model,
      ShopGoodsListContract.View rootView) {
    return new ShopGoodsListPresenter(model, rootView);
  }
}
