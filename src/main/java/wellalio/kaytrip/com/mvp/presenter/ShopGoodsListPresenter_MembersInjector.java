/*
 * Fills the six injectable fields of an existing ShopGoodsListPresenter from providers.
 * injectMembers asks each provider once and hands the value to a matching static setter.
 * ShopGoodsListPresenter_Factory also calls these same setters directly after it constructs a
 * presenter. Neither path touches the model or view passed to the presenter's constructor, so
 * those must already be set.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopGoodsAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopGoodsListPresenter_MembersInjector implements MembersInjector<ShopGoodsListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ShopGoodsAdapter> shopGoodsAdapterProvider;

  private final Provider<List<StoreProducts.DataBean>> dataBeansProvider;

  // Keeps the providers without calling them; values are requested only in injectMembers, so a
  // provider can return a fresh object on each injection.
  public ShopGoodsListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ShopGoodsAdapter> shopGoodsAdapterProvider,
      Provider<List<StoreProducts.DataBean>> dataBeansProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.shopGoodsAdapterProvider = shopGoodsAdapterProvider;
    this.dataBeansProvider = dataBeansProvider;
  }

  // Static way to build an injector typed as the MembersInjector interface, with providers in the
  // same order as the constructor.
  public static MembersInjector<ShopGoodsListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ShopGoodsAdapter> shopGoodsAdapterProvider,
      Provider<List<StoreProducts.DataBean>> dataBeansProvider) {
    return new ShopGoodsListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, shopGoodsAdapterProvider, dataBeansProvider);
  }

  // Calling this again on the same presenter overwrites every field with new provider values,
  // including fields that onDestroy had set to null.
  @Override
  public void injectMembers(ShopGoodsListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectShopGoodsAdapter(instance, shopGoodsAdapterProvider.get());
    injectDataBeans(instance, dataBeansProvider.get());
  }

  // Plain field assignment with no null check; a null value is stored as given.
  public static void injectMErrorHandler(ShopGoodsListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ShopGoodsListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ShopGoodsListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ShopGoodsListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // storeProducts reads this field when a response arrives, so the adapter in place at that moment
  // is the one given the data.
  public static void injectShopGoodsAdapter(ShopGoodsListPresenter instance,
      ShopGoodsAdapter shopGoodsAdapter) {
    instance.shopGoodsAdapter = shopGoodsAdapter;
  }

  // storeProducts clears and refills whatever list is set here, so the list must be mutable.
  public static void injectDataBeans(ShopGoodsListPresenter instance,
      List<StoreProducts.DataBean> dataBeans) {
    instance.dataBeans = dataBeans;
  }
}
