/*
 * Creates CategoryListAdapter objects. Each get() reads the layout id provider and then the list
 * provider, passes both to CategoryGoodsModule.provideCategoryListAdapter, and rejects a null
 * result.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.ui.adapter.CategoryListAdapter;

public final class CategoryGoodsModule_ProvideCategoryListAdapterFactory
    implements Factory<CategoryListAdapter> {
  /**
   * Its Integer is unboxed to int on each get(), so a null value throws NullPointerException
   * before the adapter is built.
   */
  private final Provider<Integer> layoutResIdProvider;

  /**
   * The list is not cached here. Whether repeated get() calls see the same list object depends
   * wholly on this provider.
   */
  private final Provider<List<CategoryGoodsList.DataBean>> listProvider;

  public CategoryGoodsModule_ProvideCategoryListAdapterFactory(
      Provider<Integer> layoutResIdProvider,
      Provider<List<CategoryGoodsList.DataBean>> listProvider) {
    this.layoutResIdProvider = layoutResIdProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CategoryListAdapter get() {
    return provideCategoryListAdapter(layoutResIdProvider.get(), listProvider.get());
  }

  /**
   * create() makes a new factory on each call, since the providers belong to the caller. Nothing
   * is shared between instances.
   */
  public static CategoryGoodsModule_ProvideCategoryListAdapterFactory create(
      Provider<Integer> layoutResIdProvider,
      Provider<List<CategoryGoodsList.DataBean>> listProvider) {
    return new CategoryGoodsModule_ProvideCategoryListAdapterFactory(layoutResIdProvider, listProvider);
  }

  public static CategoryListAdapter provideCategoryListAdapter(
      int layoutResId, List<CategoryGoodsList.DataBean> list) {
    return Preconditions.checkNotNull(
        CategoryGoodsModule.provideCategoryListAdapter(layoutResId, list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
