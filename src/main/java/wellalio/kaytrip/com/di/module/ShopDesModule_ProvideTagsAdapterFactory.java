/*
 * Supplies a ShopDetailTagsAdapter to Dagger by taking a string list from its provider on each
 * get() and passing it to ShopDesModule.provideTagsAdapter, which pairs it with the
 * item_detail_tag layout; a null adapter is rejected.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.ui.adapter.ShopDetailTagsAdapter;

public final class ShopDesModule_ProvideTagsAdapterFactory
    implements Factory<ShopDetailTagsAdapter> {
  private final Provider<List<String>> listProvider;

  public ShopDesModule_ProvideTagsAdapterFactory(Provider<List<String>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ShopDetailTagsAdapter get() {
    // Nothing is cached here, so each call yields a new adapter built over whatever list the
    // provider returns.
    return provideTagsAdapter(listProvider.get());
  }

  public static ShopDesModule_ProvideTagsAdapterFactory create(
      Provider<List<String>> listProvider) {
    return new ShopDesModule_ProvideTagsAdapterFactory(listProvider);
  }

  public static ShopDetailTagsAdapter provideTagsAdapter(List<String> list) {
    return Preconditions.checkNotNull(
        ShopDesModule.provideTagsAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
