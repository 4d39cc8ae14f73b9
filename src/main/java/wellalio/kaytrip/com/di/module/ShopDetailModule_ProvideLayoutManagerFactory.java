/*
 * Adapts a FlexboxLayoutManager into the RecyclerView.LayoutManager binding. get pulls a flexbox
 * manager from the injected provider and hands it to ShopDetailModule.provideLayoutManager through
 * the static helper. That helper refuses a null result.
 */
package wellalio.kaytrip.com.di.module;

import android.support.v7.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopDetailModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  /**
   * Queried once per get call; the provider passed to create, not this class, decides whether the
   * same manager comes back each time.
   */
  private final Provider<FlexboxLayoutManager> layoutManagerProvider;

  public ShopDetailModule_ProvideLayoutManagerFactory(
      Provider<FlexboxLayoutManager> layoutManagerProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(layoutManagerProvider.get());
  }

  public static ShopDetailModule_ProvideLayoutManagerFactory create(
      Provider<FlexboxLayoutManager> layoutManagerProvider) {
    return new ShopDetailModule_ProvideLayoutManagerFactory(layoutManagerProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(
      FlexboxLayoutManager layoutManager) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null manager.
    return Preconditions.checkNotNull(
        ShopDetailModule.provideLayoutManager(layoutManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
