/*
 * Creates the comment screen's grid layout manager. get() reads the view from its provider and
 * passes it to CommentModule.provideLayoutManager, which builds a four-column vertical
 * FullyGridLayoutManager on the view's activity.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import wellalio.kaytrip.com.app.utils.FullyGridLayoutManager;
import wellalio.kaytrip.com.mvp.contract.CommentContract;

public final class CommentModule_ProvideLayoutManagerFactory implements Factory<FullyGridLayoutManager> {
  /**
   * The view is needed because the layout manager takes its activity as context.
   */
  private final Provider<CommentContract.View> viewProvider;

  public CommentModule_ProvideLayoutManagerFactory(Provider<CommentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FullyGridLayoutManager get() {
    // Reads the view on every call, so each call builds a new layout manager.
    return provideLayoutManager(viewProvider.get());
  }

  public static CommentModule_ProvideLayoutManagerFactory create(
      Provider<CommentContract.View> viewProvider) {
    return new CommentModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static FullyGridLayoutManager provideLayoutManager(CommentContract.View view) {
    // Rejects a null layout manager with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(CommentModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
