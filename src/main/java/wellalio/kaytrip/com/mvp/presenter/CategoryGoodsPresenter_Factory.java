/*
 * Builds fully wired CategoryGoodsPresenter instances. get constructs one from the model and view
 * providers, then sets its six injected fields through the static setters of
 * CategoryGoodsPresenter_MembersInjector. create wraps eight providers into a factory, and
 * newInstance builds a presenter through its constructor alone. The factory keeps no built
 * instance, so every get call yields a new presenter and asks each of the eight providers once.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.CategoryGoodsContract;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.ui.adapter.CategoryListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategoryGoodsPresenter_Factory
    implements Factory<CategoryGoodsPresenter> {
  /**
   * Model and view feed the constructor; the remaining six providers feed field setters after
   * construction.
   */
  private final Provider<CategoryGoodsContract.Model> modelProvider;

  private final Provider<CategoryGoodsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CategoryListAdapter> categoryListAdapterProvider;

  /**
   * Supplies the list that the presenter clears and refills on a successful load.
   */
  private final Provider<List<CategoryGoodsList.DataBean>> dataBeansProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get.
   */
  public CategoryGoodsPresenter_Factory(
      Provider<CategoryGoodsContract.Model> modelProvider,
      Provider<CategoryGoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<List<CategoryGoodsList.DataBean>> dataBeansProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.categoryListAdapterProvider = categoryListAdapterProvider;
    this.dataBeansProvider = dataBeansProvider;
  }

  /**
   * Construction has to come first because the setters need an existing instance. Until all six
   * setters have run, the presenter's injected fields are still null.
   */
  @Override
  public CategoryGoodsPresenter get() {
    CategoryGoodsPresenter instance =
        new CategoryGoodsPresenter(modelProvider.get(), rootViewProvider.get());
    CategoryGoodsPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CategoryGoodsPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CategoryGoodsPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CategoryGoodsPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    CategoryGoodsPresenter_MembersInjector.injectCategoryListAdapter(
        instance, categoryListAdapterProvider.get());
    // The list is set last, but any order of these six assignments gives the same result because
    // none reads another field.
    CategoryGoodsPresenter_MembersInjector.injectDataBeans(
        instance, dataBeansProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same argument order: model, view, then the six
   * field providers.
   */
  public static CategoryGoodsPresenter_Factory create(
      Provider<CategoryGoodsContract.Model> modelProvider,
      Provider<CategoryGoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<List<CategoryGoodsList.DataBean>> dataBeansProvider) {
    return new CategoryGoodsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        categoryListAdapterProvider,
        dataBeansProvider);
  }

  /**
   * Returns a presenter whose six injected fields stay null. The caller must set them, for example
   * through the injector's static methods, before calling storeProducts.
   */
  public static CategoryGoodsPresenter newInstance(
      CategoryGoodsContract.Model model,
      CategoryGoodsContract.View rootView) {
    return new CategoryGoodsPresenter(model, rootView);
  }
}
