/*
 * Builds the ShopDetailTagsAdapter for injection: get asks the list provider for the tag strings,
 * passes them to ShopDetailModule.provideTagsAdapter, and fails with a NullPointerException if
 * that returns null.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.ui.adapter.ShopDetailTagsAdapter;

public final class ShopDetailModule_ProvideTagsAdapterFactory
    implements Factory<ShopDetailTagsAdapter> {
  /**
   * Read once per get call, so each adapter is built from whatever list the provider returns at
   * that moment.
   */
  private final Provider<List<String>> listProvider;

  public ShopDetailModule_ProvideTagsAdapterFactory(Provider<List<String>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ShopDetailTagsAdapter get() {
    return provideTagsAdapter(listProvider.get());
  }

  public static ShopDetailModule_ProvideTagsAdapterFactory create(
      Provider<List<String>> listProvider) {
    return new ShopDetailModule_ProvideTagsAdapterFactory(listProvider);
  }

  public static ShopDetailTagsAdapter provideTagsAdapter(List<String> list) {
    return Preconditions.checkNotNull(
        ShopDetailModule.provideTagsAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
