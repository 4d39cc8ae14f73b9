/*
 * Supplies the RecyclerView layout manager to Dagger by fetching a FlexboxLayoutManager from its
 * provider and passing it to ShopDesModule.provideLayoutManager, which sets row direction, start
 * justification and wrapping on it before returning it.
 */
package wellalio.kaytrip.com.di.module;

import android.support.v7.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopDesModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FlexboxLayoutManager> layoutManagerProvider;

  public ShopDesModule_ProvideLayoutManagerFactory(
      Provider<FlexboxLayoutManager> layoutManagerProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The returned object is the very manager obtained from the provider, already configured, so
    // this binding depends on the flexbox binding being resolved first.
    return provideLayoutManager(layoutManagerProvider.get());
  }

  public static ShopDesModule_ProvideLayoutManagerFactory create(
      Provider<FlexboxLayoutManager> layoutManagerProvider) {
    return new ShopDesModule_ProvideLayoutManagerFactory(layoutManagerProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(FlexboxLayoutManager flexbox) {
    return Preconditions.checkNotNull(
        ShopDesModule.provideLayoutManager(flexbox), "Cannot return null from a non-@Nullable @Provides method");
  }
}
