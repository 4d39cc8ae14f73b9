/*
 * Supplies the nearby cuisine row layout id, boxing it to Integer in get(); one stateless shared
 * instance serves every create() call.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;

public final class NearbyCuisineListModule_ProvideResIdFactory implements Factory<Integer> {
  private static final NearbyCuisineListModule_ProvideResIdFactory INSTANCE = new NearbyCuisineListModule_ProvideResIdFactory();

  @Override
  public Integer get() {
    return provideResId();
  }

  public static NearbyCuisineListModule_ProvideResIdFactory create() {
    return INSTANCE;
  }

  /**
   * Returns the int directly with no null check, since a primitive cannot be null.
   */
  public static int provideResId() {
    return NearbyCuisineListModule.provideResId();
  }
}
