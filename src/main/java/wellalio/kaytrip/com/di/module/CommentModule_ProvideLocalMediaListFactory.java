/*
 * Supplies the comment screen's selected-media list through one shared factory instance. The list
 * comes from CommentModule.provideLocalMediaList, which returns a new empty list on each call.
 */
package wellalio.kaytrip.com.di.module;

import com.luck.picture.lib.entity.LocalMedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommentModule_ProvideLocalMediaListFactory implements Factory<List<LocalMedia>> {
  /**
   * Stateless, so one instance serves every create() call.
   */
  private static final CommentModule_ProvideLocalMediaListFactory INSTANCE = new CommentModule_ProvideLocalMediaListFactory();

  @Override
  public List<LocalMedia> get() {
    return provideLocalMediaList();
  }

  public static CommentModule_ProvideLocalMediaListFactory create() {
    return INSTANCE;
  }

  public static List<LocalMedia> provideLocalMediaList() {
    // A null list fails here with this message instead of reaching the adapter or the listener.
    return Preconditions.checkNotNull(CommentModule.provideLocalMediaList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
