/*
 * Creates the collection screen's CollectionAdapter. get() reads the layout id and the favorites
 * list from two providers, in that order, and hands them to
 * CollectionModule.provideCollectionAdapter. A null adapter is turned into an exception.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.Favorites;
import wellalio.kaytrip.com.mvp.ui.adapter.CollectionAdapter;

public final class CollectionModule_ProvideCollectionAdapterFactory implements Factory<CollectionAdapter> {
  /**
   * The Integer from this provider is unboxed to int when passed on, so a null value would throw a
   * NullPointerException during unboxing.
   */
  private final Provider<Integer> layoutResIdProvider;

  /**
   * Supplies the favorites list that the adapter is built over.
   */
  private final Provider<List<Favorites.DataBean>> listProvider;

  public CollectionModule_ProvideCollectionAdapterFactory(Provider<Integer> layoutResIdProvider,
      Provider<List<Favorites.DataBean>> listProvider) {
    this.layoutResIdProvider = layoutResIdProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CollectionAdapter get() {
    // Both providers are read on each call, so a new adapter results unless an outer scope caches
    // it.
    return provideCollectionAdapter(layoutResIdProvider.get(), listProvider.get());
  }

  public static CollectionModule_ProvideCollectionAdapterFactory create(
      Provider<Integer> layoutResIdProvider, Provider<List<Favorites.DataBean>> listProvider) {
    return new CollectionModule_ProvideCollectionAdapterFactory(layoutResIdProvider, listProvider);
  }

  public static CollectionAdapter provideCollectionAdapter(int layoutResId,
      List<Favorites.DataBean> list) {
    // Rejects a null adapter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(CollectionModule.provideCollectionAdapter(layoutResId, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
