/*
 * Supplies the comment screen's LoadingDialog through one stateless factory instance. The dialog
 * comes from CommentModule.getLoadingDialog, and a null result is rejected.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wellalio.kaytrip.com.app.utils.LoadingDialog;

public final class CommentModule_GetLoadingDialogFactory implements Factory<LoadingDialog> {
  /**
   * Shared because the factory holds no providers.
   */
  private static final CommentModule_GetLoadingDialogFactory INSTANCE = new CommentModule_GetLoadingDialogFactory();

  @Override
  public LoadingDialog get() {
    return getLoadingDialog();
  }

  public static CommentModule_GetLoadingDialogFactory create() {
    return INSTANCE;
  }

  public static LoadingDialog getLoadingDialog() {
    // A null dialog raises a NullPointerException with this message.
    return Preconditions.checkNotNull(CommentModule.getLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
