/*
 * Supplies a LoadingDialog to Dagger by delegating to ShopDesModule.getLoadingDialog, with a null
 * result turned into a NullPointerException by Preconditions.checkNotNull.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wellalio.kaytrip.com.app.utils.LoadingDialog;

public final class ShopDesModule_GetLoadingDialogFactory implements Factory<LoadingDialog> {
  /**
   * The factory is stateless, so every create() call returns this single static instance.
   */
  private static final ShopDesModule_GetLoadingDialogFactory INSTANCE =
      new ShopDesModule_GetLoadingDialogFactory();

  @Override
  public LoadingDialog get() {
    return getLoadingDialog();
  }

  public static ShopDesModule_GetLoadingDialogFactory create() {
    return INSTANCE;
  }

  public static LoadingDialog getLoadingDialog() {
    return Preconditions.checkNotNull(
        ShopDesModule.getLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
