/*
 * Hands out the LoadingDialog from SureOrderModule.getLoadingDialog, throwing NullPointerException
 * if it is null. With no fields, the factory is a single shared INSTANCE. Each get calls the
 * module method again.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wellalio.kaytrip.com.app.utils.LoadingDialog;

public final class SureOrderModule_GetLoadingDialogFactory implements Factory<LoadingDialog> {
  private static final SureOrderModule_GetLoadingDialogFactory INSTANCE =
      new SureOrderModule_GetLoadingDialogFactory();

  @Override
  public LoadingDialog get() {
    return getLoadingDialog();
  }

  public static SureOrderModule_GetLoadingDialogFactory create() {
    return INSTANCE;
  }

  public static LoadingDialog getLoadingDialog() {
    return Preconditions.checkNotNull(
        SureOrderModule.getLoadingDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
