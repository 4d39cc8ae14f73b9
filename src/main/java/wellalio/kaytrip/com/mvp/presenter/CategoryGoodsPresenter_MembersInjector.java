/*
 * Sets the six injectable fields of an existing CategoryGoodsPresenter from providers captured at
 * construction. injectMembers asks every provider once and hands each result to a matching static
 * setter. CategoryGoodsPresenter_Factory reuses these same setters after it constructs a
 * presenter. The constructor arguments, model and view, are not handled here, so this class only
 * completes presenters that already exist.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.ui.adapter.CategoryListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategoryGoodsPresenter_MembersInjector
    implements MembersInjector<CategoryGoodsPresenter> {
  /**
   * None of these providers is called until injectMembers, and each call asks again, so the
   * provider's scoping decides whether objects are shared.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CategoryListAdapter> categoryListAdapterProvider;

  /**
   * This provider's result becomes the presenter's dataBeans, which storeProducts clears and
   * refills in place.
   */
  private final Provider<List<CategoryGoodsList.DataBean>> dataBeansProvider;

  public CategoryGoodsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<List<CategoryGoodsList.DataBean>> dataBeansProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.categoryListAdapterProvider = categoryListAdapterProvider;
    this.dataBeansProvider = dataBeansProvider;
  }

  /**
   * Same as calling the constructor; the six providers must be passed in the order shown.
   */
  public static MembersInjector<CategoryGoodsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<List<CategoryGoodsList.DataBean>> dataBeansProvider) {
    return new CategoryGoodsPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        categoryListAdapterProvider,
        dataBeansProvider);
  }

  /**
   * Calling this twice replaces every field with fresh provider results, including the list. A
   * list filled by an earlier load would then be swapped for the newly provided one.
   */
  @Override
  public void injectMembers(CategoryGoodsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectCategoryListAdapter(instance, categoryListAdapterProvider.get());
    injectDataBeans(instance, dataBeansProvider.get());
  }

  /**
   * Each static setter writes straight into a package-visible field with no null check, so the
   * presenter's fields must stay non-private for this class to compile.
   */
  public static void injectMErrorHandler(
      CategoryGoodsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      CategoryGoodsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      CategoryGoodsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      CategoryGoodsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectCategoryListAdapter(
      CategoryGoodsPresenter instance, CategoryListAdapter categoryListAdapter) {
    instance.categoryListAdapter = categoryListAdapter;
  }

  /**
   * Assigns the reference, not a copy, so the presenter and anyone else holding this list share
   * its contents.
   */
  public static void injectDataBeans(
      CategoryGoodsPresenter instance, List<CategoryGoodsList.DataBean> dataBeans) {
    instance.dataBeans = dataBeans;
  }
}
