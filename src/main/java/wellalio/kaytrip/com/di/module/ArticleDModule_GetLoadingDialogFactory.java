package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wellalio.kaytrip.com.app.utils.LoadingDialog;

/**
 * Supplies LoadingDialog objects through ArticleDModule.getLoadingDialog on each get(). With no
 * dependencies or state, one shared INSTANCE is what create() returns.
 */
public final class ArticleDModule_GetLoadingDialogFactory
    implements Factory<LoadingDialog> {
  private static final ArticleDModule_GetLoadingDialogFactory INSTANCE =
      new ArticleDModule_GetLoadingDialogFactory();

  @Override
  public LoadingDialog get() {
    return getLoadingDialog();
  }

  public static ArticleDModule_GetLoadingDialogFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the quoted message, so
   * injection fails at once.
   */
  public static LoadingDialog getLoadingDialog() {
    return Preconditions.checkNotNull(
        ArticleDModule.getLoadingDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
