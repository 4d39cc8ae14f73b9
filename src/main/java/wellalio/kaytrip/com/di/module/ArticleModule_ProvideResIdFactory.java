/*
 * Exposes ArticleModule's layout id as a boxed Integer by calling the module method on each get().
 * No null check is needed because an int cannot be null.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;

public final class ArticleModule_ProvideResIdFactory
    implements Factory<Integer> {
  private static final ArticleModule_ProvideResIdFactory INSTANCE =
      new ArticleModule_ProvideResIdFactory();

  @Override
  public Integer get() {
    return provideResId();
  }

  public static ArticleModule_ProvideResIdFactory create() {
    return INSTANCE;
  }

  public static int provideResId() {
    return ArticleModule.provideResId();
  }
}
