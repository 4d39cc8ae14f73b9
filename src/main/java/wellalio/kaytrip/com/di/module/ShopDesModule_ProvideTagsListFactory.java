/*
 * Supplies the tag list to Dagger by delegating to ShopDesModule.provideTagsList, which returns a
 * new empty ArrayList, and rejects a null result.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ShopDesModule_ProvideTagsListFactory implements Factory<List<String>> {
  /**
   * The factory holds no state, so every create() call returns this one instance.
   */
  private static final ShopDesModule_ProvideTagsListFactory INSTANCE =
      new ShopDesModule_ProvideTagsListFactory();

  @Override
  public List<String> get() {
    return provideTagsList();
  }

  public static ShopDesModule_ProvideTagsListFactory create() {
    return INSTANCE;
  }

  public static List<String> provideTagsList() {
    return Preconditions.checkNotNull(
        ShopDesModule.provideTagsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
