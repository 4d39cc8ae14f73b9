/*
 * Supplies the city-pick String[] binding by passing through to CityPickModule.provideLetterList
 * and rejecting a null array.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityPickModule_ProvideLetterListFactory implements Factory<String[]> {
  /**
   * One shared instance is enough because the factory has no providers or other state.
   */
  private static final CityPickModule_ProvideLetterListFactory INSTANCE = new CityPickModule_ProvideLetterListFactory();

  @Override
  public String[] get() {
    return provideLetterList();
  }

  public static CityPickModule_ProvideLetterListFactory create() {
    return INSTANCE;
  }

  public static String[] provideLetterList() {
    // A null array fails here with a NullPointerException carrying this message, so injection
    // sites never see null.
    return Preconditions.checkNotNull(CityPickModule.provideLetterList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
