/*
 * Supplies the evaluation DataBean list from ShopEvaluateListModule.provideShopEvaluateListList
 * behind a null check. The class has no fields, so create returns the single INSTANCE. Each get
 * calls the module again and so yields a new empty ArrayList, because nothing is cached here.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;

public final class ShopEvaluateListModule_ProvideShopEvaluateListListFactory
    implements Factory<List<EvaluationList.DataBean>> {
  private static final ShopEvaluateListModule_ProvideShopEvaluateListListFactory INSTANCE =
      new ShopEvaluateListModule_ProvideShopEvaluateListListFactory();

  @Override
  public List<EvaluationList.DataBean> get() {
    return provideShopEvaluateListList();
  }

  public static ShopEvaluateListModule_ProvideShopEvaluateListListFactory create() {
    return INSTANCE;
  }

  public static List<EvaluationList.DataBean> provideShopEvaluateListList() {
    return Preconditions.checkNotNull(
        ShopEvaluateListModule.provideShopEvaluateListList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
