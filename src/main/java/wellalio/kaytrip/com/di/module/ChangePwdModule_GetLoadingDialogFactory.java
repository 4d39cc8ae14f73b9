/*
 * Supplies LoadingDialog objects through ChangePwdModule.getLoadingDialog on every get(). With no
 * fields besides INSTANCE, create() returns that one shared object.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wellalio.kaytrip.com.app.utils.LoadingDialog;

public final class ChangePwdModule_GetLoadingDialogFactory
    implements Factory<LoadingDialog> {
  private static final ChangePwdModule_GetLoadingDialogFactory INSTANCE =
      new ChangePwdModule_GetLoadingDialogFactory();

  @Override
  public LoadingDialog get() {
    return getLoadingDialog();
  }

  public static ChangePwdModule_GetLoadingDialogFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module method becomes a NullPointerException with the quoted message, so
   * injection fails at once.
   */
  public static LoadingDialog getLoadingDialog() {
    return Preconditions.checkNotNull(
        ChangePwdModule.getLoadingDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
