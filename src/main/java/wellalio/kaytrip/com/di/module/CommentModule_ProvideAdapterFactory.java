/*
 * Creates the comment screen's GridImageAdapter from three providers: the selected media list, the
 * screen view and the add-picture listener. Each get() reads all three and passes them to
 * CommentModule.provideAdapter, which builds the adapter over that list. Because the listener
 * provider itself depends on the same list, the adapter and the picker work on one shared
 * selection when the list is scoped.
 */
package wellalio.kaytrip.com.di.module;

import com.luck.picture.lib.entity.LocalMedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.CommentContract;
import wellalio.kaytrip.com.mvp.ui.adapter.GridImageAdapter;

public final class CommentModule_ProvideAdapterFactory implements Factory<GridImageAdapter> {
  /**
   * Supplies the LocalMedia list that becomes the adapter's data.
   */
  private final Provider<List<LocalMedia>> localMediaProvider;

  /**
   * Supplies the view whose activity is the adapter's context.
   */
  private final Provider<CommentContract.View> viewProvider;

  /**
   * Supplies the callback the adapter calls when the user asks to add a picture.
   */
  private final Provider<GridImageAdapter.onAddPicClickListener> onAddPicClickListenerProvider;

  public CommentModule_ProvideAdapterFactory(Provider<List<LocalMedia>> localMediaProvider,
      Provider<CommentContract.View> viewProvider,
      Provider<GridImageAdapter.onAddPicClickListener> onAddPicClickListenerProvider) {
    this.localMediaProvider = localMediaProvider;
    this.viewProvider = viewProvider;
    this.onAddPicClickListenerProvider = onAddPicClickListenerProvider;
  }

  @Override
  public GridImageAdapter get() {
    // Providers are read in list, view, listener order on each call, so no adapter is cached here.
    return provideAdapter(localMediaProvider.get(), viewProvider.get(), onAddPicClickListenerProvider.get());
  }

  public static CommentModule_ProvideAdapterFactory create(
      Provider<List<LocalMedia>> localMediaProvider, Provider<CommentContract.View> viewProvider,
      Provider<GridImageAdapter.onAddPicClickListener> onAddPicClickListenerProvider) {
    // Always builds a new factory object, since each one holds its own three providers.
    return new CommentModule_ProvideAdapterFactory(localMediaProvider, viewProvider, onAddPicClickListenerProvider);
  }

  public static GridImageAdapter provideAdapter(List<LocalMedia> localMedia,
      CommentContract.View view, GridImageAdapter.onAddPicClickListener onAddPicClickListener) {
    // Rejects a null adapter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(CommentModule.provideAdapter(localMedia, view, onAddPicClickListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
