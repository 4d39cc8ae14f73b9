/*
 * Supplies LoadingDialog objects by calling AppointmentModule.getLoadingDialog on every get(). The
 * factory keeps no state, so create() always returns the one shared INSTANCE.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wellalio.kaytrip.com.app.utils.LoadingDialog;

public final class AppointmentModule_GetLoadingDialogFactory
    implements Factory<LoadingDialog> {
  private static final AppointmentModule_GetLoadingDialogFactory INSTANCE =
      new AppointmentModule_GetLoadingDialogFactory();

  @Override
  public LoadingDialog get() {
    return getLoadingDialog();
  }

  public static AppointmentModule_GetLoadingDialogFactory create() {
    return INSTANCE;
  }

  /**
   * checkNotNull throws NullPointerException with the quoted message if the module method returns
   * null.
   */
  public static LoadingDialog getLoadingDialog() {
    return Preconditions.checkNotNull(
        AppointmentModule.getLoadingDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
