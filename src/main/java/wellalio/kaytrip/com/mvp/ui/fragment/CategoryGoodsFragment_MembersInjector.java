/*
 * Fills a CategoryGoodsFragment's injected fields from three providers: the presenter, the goods
 * adapter and the goods data list. injectMembers sets them in that order and calls get() once per
 * provider for each call. The static inject methods write the fragment's package-private fields
 * directly, so one value can be set without building an injector.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.presenter.CategoryGoodsPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.CategoryListAdapter;

public final class CategoryGoodsFragment_MembersInjector implements MembersInjector<CategoryGoodsFragment> {
  private final Provider<CategoryGoodsPresenter> mPresenterProvider;

  private final Provider<CategoryListAdapter> categoryListAdapterProvider;

  /**
   * Supplies the list that the fragment's add, reduce and total methods index into.
   */
  private final Provider<List<CategoryGoodsList.DataBean>> dataBeansProvider;

  public CategoryGoodsFragment_MembersInjector(
      Provider<CategoryGoodsPresenter> mPresenterProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<List<CategoryGoodsList.DataBean>> dataBeansProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.categoryListAdapterProvider = categoryListAdapterProvider;
    this.dataBeansProvider = dataBeansProvider;
  }

  public static MembersInjector<CategoryGoodsFragment> create(
      Provider<CategoryGoodsPresenter> mPresenterProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<List<CategoryGoodsList.DataBean>> dataBeansProvider) {
    return new CategoryGoodsFragment_MembersInjector(
        mPresenterProvider, categoryListAdapterProvider, dataBeansProvider);
  }

  @Override
  public void injectMembers(CategoryGoodsFragment instance) {
    // The presenter is set through the base fragment's injector, since that field belongs to the
    // base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCategoryListAdapter(instance, categoryListAdapterProvider.get());
    injectDataBeans(instance, dataBeansProvider.get());
  }

  public static void injectCategoryListAdapter(
      CategoryGoodsFragment instance, CategoryListAdapter categoryListAdapter) {
    instance.categoryListAdapter = categoryListAdapter;
  }

  /**
   * Stores the given list itself in the fragment, so the fragment works on whatever list the
   * provider returned.
   */
  public static void injectDataBeans(
      CategoryGoodsFragment instance, List<CategoryGoodsList.DataBean> dataBeans) {
    instance.dataBeans = dataBeans;
  }
}
