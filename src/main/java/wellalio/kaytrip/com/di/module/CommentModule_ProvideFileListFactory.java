/*
 * Supplies the comment screen's List<File> binding through one shared, stateless instance. The
 * list is taken from CommentModule.provideFileList and rejected if null.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.List;

public final class CommentModule_ProvideFileListFactory implements Factory<List<File>> {
  /**
   * Shared because nothing is stored per factory.
   */
  private static final CommentModule_ProvideFileListFactory INSTANCE = new CommentModule_ProvideFileListFactory();

  @Override
  public List<File> get() {
    return provideFileList();
  }

  public static CommentModule_ProvideFileListFactory create() {
    return INSTANCE;
  }

  public static List<File> provideFileList() {
    // A null list raises a NullPointerException with this message.
    return Preconditions.checkNotNull(CommentModule.provideFileList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
