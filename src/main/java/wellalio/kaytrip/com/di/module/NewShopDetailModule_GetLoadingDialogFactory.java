/*
 * Supplies a LoadingDialog to Dagger by delegating to NewShopDetailModule.getLoadingDialog, with a
 * null result turned into a NullPointerException by Preconditions.checkNotNull.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wellalio.kaytrip.com.app.utils.LoadingDialog;

public final class NewShopDetailModule_GetLoadingDialogFactory implements Factory<LoadingDialog> {
  /**
   * The factory holds no state, so this one static instance is returned from every create() call.
   */
  private static final NewShopDetailModule_GetLoadingDialogFactory INSTANCE =
      new NewShopDetailModule_GetLoadingDialogFactory();

  @Override
  public LoadingDialog get() {
    return getLoadingDialog();
  }

  public static NewShopDetailModule_GetLoadingDialogFactory create() {
    return INSTANCE;
  }

  public static LoadingDialog getLoadingDialog() {
    return Preconditions.checkNotNull(
        NewShopDetailModule.getLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
