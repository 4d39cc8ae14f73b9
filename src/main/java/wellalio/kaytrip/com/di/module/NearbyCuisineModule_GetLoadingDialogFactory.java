/*
 * Hands the nearby cuisine screen's loading dialog to the injector, failing with a
 * NullPointerException carrying the message below if the module returns null.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wellalio.kaytrip.com.app.utils.LoadingDialog;

public final class NearbyCuisineModule_GetLoadingDialogFactory implements Factory<LoadingDialog> {
  /**
   * Holds no state, so one shared instance serves every create() call.
   */
  private static final NearbyCuisineModule_GetLoadingDialogFactory INSTANCE = new NearbyCuisineModule_GetLoadingDialogFactory();

  @Override
  public LoadingDialog get() {
    return getLoadingDialog();
  }

  public static NearbyCuisineModule_GetLoadingDialogFactory create() {
    return INSTANCE;
  }

  public static LoadingDialog getLoadingDialog() {
      return Preconditions.checkNotNull(NearbyCuisineModule.getLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
