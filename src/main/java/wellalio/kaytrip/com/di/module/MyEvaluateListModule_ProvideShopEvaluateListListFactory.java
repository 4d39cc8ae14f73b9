/*
 * Supplies the evaluation list's backing data list through the Factory interface, rejecting a null
 * result with a NullPointerException.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;

public final class MyEvaluateListModule_ProvideShopEvaluateListListFactory implements Factory<List<EvaluationList.DataBean>> {
  private static final MyEvaluateListModule_ProvideShopEvaluateListListFactory INSTANCE = new MyEvaluateListModule_ProvideShopEvaluateListListFactory();

  @Override
  public List<EvaluationList.DataBean> get() {
    return provideShopEvaluateListList();
  }

  public static MyEvaluateListModule_ProvideShopEvaluateListListFactory create() {
    return INSTANCE;
  }

  public static List<EvaluationList.DataBean> provideShopEvaluateListList() {
      // The module returns a new empty ArrayList each time, so without the activity scope each
      // consumer would get its own list.
      return Preconditions.checkNotNull(MyEvaluateListModule.provideShopEvaluateListList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
