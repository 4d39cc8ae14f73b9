/*
 * Supplies category goods lists through CategoryGoodsModule.provideList. It caches nothing, so
 * each get() yields a new empty list, and a null result throws NullPointerException.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;

public final class CategoryGoodsModule_ProvideListFactory
    implements Factory<List<CategoryGoodsList.DataBean>> {
  /**
   * The factory is stateless, so this single instance is what create() returns to every caller.
   */
  private static final CategoryGoodsModule_ProvideListFactory INSTANCE =
      new CategoryGoodsModule_ProvideListFactory();

  @Override
  public List<CategoryGoodsList.DataBean> get() {
    return provideList();
  }

  public static CategoryGoodsModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<CategoryGoodsList.DataBean> provideList() {
    return Preconditions.checkNotNull(
        CategoryGoodsModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
