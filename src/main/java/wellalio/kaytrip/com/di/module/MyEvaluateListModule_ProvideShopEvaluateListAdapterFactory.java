/*
 * Builds the evaluation list adapter from two providers, one for the row layout id and one for the
 * backing list. get() resolves both at call time, in that order, and passes them to the module.
 * The module rejects a null adapter with a NullPointerException carrying the message below.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopEvaluateListAdapter;

public final class MyEvaluateListModule_ProvideShopEvaluateListAdapterFactory implements Factory<ShopEvaluateListAdapter> {
  /**
   * Supplies the boxed row layout id; it is unboxed to int when passed to the static builder.
   */
  private final Provider<Integer> layoutResIdProvider;

  /**
   * Supplies the backing list; under the activity scope this is the same instance other injection
   * sites receive.
   */
  private final Provider<List<EvaluationList.DataBean>> listProvider;

  public MyEvaluateListModule_ProvideShopEvaluateListAdapterFactory(
      Provider<Integer> layoutResIdProvider,
      Provider<List<EvaluationList.DataBean>> listProvider) {
    this.layoutResIdProvider = layoutResIdProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ShopEvaluateListAdapter get() {
    // Each call builds a new adapter; reuse within the activity comes from the scope on the module
    // method, not from here.
    return provideShopEvaluateListAdapter(layoutResIdProvider.get(), listProvider.get());
  }

  public static MyEvaluateListModule_ProvideShopEvaluateListAdapterFactory create(
      Provider<Integer> layoutResIdProvider,
      Provider<List<EvaluationList.DataBean>> listProvider) {
    return new MyEvaluateListModule_ProvideShopEvaluateListAdapterFactory(layoutResIdProvider, listProvider);
  }

  public static ShopEvaluateListAdapter provideShopEvaluateListAdapter(int layoutResId,
      List<EvaluationList.DataBean> list) {
      return Preconditions.checkNotNull(MyEvaluateListModule.provideShopEvaluateListAdapter(layoutResId, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
