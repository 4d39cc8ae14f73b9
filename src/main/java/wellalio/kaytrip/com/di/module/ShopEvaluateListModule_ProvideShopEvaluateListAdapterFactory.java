/*
 * Builds the ShopEvaluateListAdapter for injection by pulling a layout resource id and the
 * evaluation DataBean list from two providers, then calling
 * ShopEvaluateListModule.provideShopEvaluateListAdapter with them. The static helper null-checks
 * the result and throws NullPointerException with a fixed message instead of returning null.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopEvaluateListAdapter;

public final class ShopEvaluateListModule_ProvideShopEvaluateListAdapterFactory
    implements Factory<ShopEvaluateListAdapter> {
  /**
   * Held as a boxed Integer because Provider needs an object type; get unboxes it with intValue.
   */
  private final Provider<Integer> layoutResIdProvider;

  private final Provider<List<EvaluationList.DataBean>> listProvider;

  public ShopEvaluateListModule_ProvideShopEvaluateListAdapterFactory(
      Provider<Integer> layoutResIdProvider,
      Provider<List<EvaluationList.DataBean>> listProvider) {
    this.layoutResIdProvider = layoutResIdProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ShopEvaluateListAdapter get() {
    // Both providers are read on every get, the id first; a null Integer from the id provider
    // fails at intValue before the list is fetched or the module is called.
    return provideShopEvaluateListAdapter(
        layoutResIdProvider.get().intValue(), listProvider.get());
  }

  public static ShopEvaluateListModule_ProvideShopEvaluateListAdapterFactory create(
      Provider<Integer> layoutResIdProvider,
      Provider<List<EvaluationList.DataBean>> listProvider) {
    return new ShopEvaluateListModule_ProvideShopEvaluateListAdapterFactory(
        layoutResIdProvider, listProvider);
  }

  public static ShopEvaluateListAdapter provideShopEvaluateListAdapter(
      int res, List<EvaluationList.DataBean> list) {
    return Preconditions.checkNotNull(
        ShopEvaluateListModule.provideShopEvaluateListAdapter(res, list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
