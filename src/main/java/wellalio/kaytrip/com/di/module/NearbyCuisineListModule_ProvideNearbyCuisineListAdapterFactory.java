/*
 * Builds the nearby cuisine adapter from a layout id provider and a store list provider. get()
 * resolves both at call time and passes them to the module. The module result is checked, so a
 * null adapter throws a NullPointerException with the message below.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.NearStores;
import wellalio.kaytrip.com.mvp.ui.adapter.NearbyCuisineListAdapter;

public final class NearbyCuisineListModule_ProvideNearbyCuisineListAdapterFactory implements Factory<NearbyCuisineListAdapter> {
  /**
   * Boxed layout id, unboxed to int when the static builder is called.
   */
  private final Provider<Integer> layoutResIdProvider;

  /**
   * Under the fragment scope this yields the same list instance shared with other injection sites.
   */
  private final Provider<List<NearStores.DataBean>> listProvider;

  public NearbyCuisineListModule_ProvideNearbyCuisineListAdapterFactory(
      Provider<Integer> layoutResIdProvider, Provider<List<NearStores.DataBean>> listProvider) {
    this.layoutResIdProvider = layoutResIdProvider;
    this.listProvider = listProvider;
  }

  @Override
  public NearbyCuisineListAdapter get() {
    // Each call builds a fresh adapter; reuse per fragment component comes from the scope on the
    // module method.
    return provideNearbyCuisineListAdapter(layoutResIdProvider.get(), listProvider.get());
  }

  public static NearbyCuisineListModule_ProvideNearbyCuisineListAdapterFactory create(
      Provider<Integer> layoutResIdProvider, Provider<List<NearStores.DataBean>> listProvider) {
    return new NearbyCuisineListModule_ProvideNearbyCuisineListAdapterFactory(layoutResIdProvider, listProvider);
  }

  public static NearbyCuisineListAdapter provideNearbyCuisineListAdapter(int layoutResId,
      List<NearStores.DataBean> list) {
      return Preconditions.checkNotNull(NearbyCuisineListModule.provideNearbyCuisineListAdapter(layoutResId, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
