/*
 * Serves the tag-string list from ShopDetailModule.provideTagsList. The factory keeps no state, so
 * create hands out one shared INSTANCE. Each get calls the module method again, behind a null
 * check.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ShopDetailModule_ProvideTagsListFactory
    implements Factory<List<String>> {
  private static final ShopDetailModule_ProvideTagsListFactory INSTANCE =
      new ShopDetailModule_ProvideTagsListFactory();

  @Override
  public List<String> get() {
    return provideTagsList();
  }

  public static ShopDetailModule_ProvideTagsListFactory create() {
    return INSTANCE;
  }

  public static List<String> provideTagsList() {
    return Preconditions.checkNotNull(
        ShopDetailModule.provideTagsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
