/*
 * Supplies the login screen's LoadingDialog through one shared, stateless factory instance,
 * calling LoginModule.getLoadingDialog and rejecting null.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wellalio.kaytrip.com.app.utils.LoadingDialog;

public final class LoginModule_GetLoadingDialogFactory implements Factory<LoadingDialog> {
  /**
   * No providers are held, so one instance serves every create() call.
   */
  private static final LoginModule_GetLoadingDialogFactory INSTANCE = new LoginModule_GetLoadingDialogFactory();

  @Override
  public LoadingDialog get() {
    return getLoadingDialog();
  }

  public static LoginModule_GetLoadingDialogFactory create() {
    return INSTANCE;
  }

  public static LoadingDialog getLoadingDialog() {
    // A null dialog raises a NullPointerException with this message.
    return Preconditions.checkNotNull(LoginModule.getLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
