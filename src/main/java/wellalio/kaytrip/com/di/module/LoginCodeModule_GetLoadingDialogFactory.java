/*
 * Supplies the code-login screen's LoadingDialog through one shared, stateless factory instance,
 * delegating to LoginCodeModule.getLoadingDialog and rejecting a null result.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wellalio.kaytrip.com.app.utils.LoadingDialog;

public final class LoginCodeModule_GetLoadingDialogFactory implements Factory<LoadingDialog> {
  /**
   * Shared because nothing is stored per factory.
   */
  private static final LoginCodeModule_GetLoadingDialogFactory INSTANCE = new LoginCodeModule_GetLoadingDialogFactory();

  @Override
  public LoadingDialog get() {
    return getLoadingDialog();
  }

  public static LoginCodeModule_GetLoadingDialogFactory create() {
    return INSTANCE;
  }

  public static LoadingDialog getLoadingDialog() {
    // A null dialog becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(LoginCodeModule.getLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
