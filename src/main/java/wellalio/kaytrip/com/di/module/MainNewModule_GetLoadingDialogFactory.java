/*
 * Hands the module's loading dialog to the injector, failing fast with a NullPointerException
 * carrying the message below if the module returns null.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wellalio.kaytrip.com.app.utils.LoadingDialog;

public final class MainNewModule_GetLoadingDialogFactory implements Factory<LoadingDialog> {
  /**
   * Holds no state, so one shared instance serves every create() call.
   */
  private static final MainNewModule_GetLoadingDialogFactory INSTANCE = new MainNewModule_GetLoadingDialogFactory();

  @Override
  public LoadingDialog get() {
    return getLoadingDialog();
  }

  public static MainNewModule_GetLoadingDialogFactory create() {
    return INSTANCE;
  }

  public static LoadingDialog getLoadingDialog() {
      return Preconditions.checkNotNull(MainNewModule.getLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
