/*
 * Creates the add-picture click listener for the comment screen. get() fetches the selected media
 * list and the view, then calls CommentModule.provideClickListener, which captures both for use
 * when the picker is opened. A null listener is rejected.
 */
package wellalio.kaytrip.com.di.module;

import com.luck.picture.lib.entity.LocalMedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.contract.CommentContract;
import wellalio.kaytrip.com.mvp.ui.adapter.GridImageAdapter;

public final class CommentModule_ProvideClickListenerFactory implements Factory<GridImageAdapter.onAddPicClickListener> {
  /**
   * Source of the list that the listener passes to the picker as already-selected media.
   */
  private final Provider<List<LocalMedia>> selectListProvider;

  /**
   * Source of the view whose activity launches the picker.
   */
  private final Provider<CommentContract.View> viewProvider;

  public CommentModule_ProvideClickListenerFactory(Provider<List<LocalMedia>> selectListProvider,
      Provider<CommentContract.View> viewProvider) {
    this.selectListProvider = selectListProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GridImageAdapter.onAddPicClickListener get() {
    // Both values are fetched at this moment, but the activity is only looked up from the view
    // when the listener fires.
    return provideClickListener(selectListProvider.get(), viewProvider.get());
  }

  public static CommentModule_ProvideClickListenerFactory create(
      Provider<List<LocalMedia>> selectListProvider, Provider<CommentContract.View> viewProvider) {
    return new CommentModule_ProvideClickListenerFactory(selectListProvider, viewProvider);
  }

  public static GridImageAdapter.onAddPicClickListener provideClickListener(List<LocalMedia> selectList,
      CommentContract.View view) {
    // A null listener becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(CommentModule.provideClickListener(selectList, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
