/*
 * Hands Dagger the list of strings from AppointmentModule.provideTimeFrames; get goes through the
 * static method, which calls the module again on each request, so every injection gets that call's
 * result.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppointmentModule_ProvideTimeFramesFactory
    implements Factory<List<String>> {
  /**
   * The factory holds no state, so this one instance serves every create call and every binding.
   */
  private static final AppointmentModule_ProvideTimeFramesFactory INSTANCE =
      new AppointmentModule_ProvideTimeFramesFactory();

  @Override
  public List<String> get() {
    return provideTimeFrames();
  }

  public static AppointmentModule_ProvideTimeFramesFactory create() {
    return INSTANCE;
  }

  public static List<String> provideTimeFrames() {
    // Throws NullPointerException if provideTimeFrames returns null. An empty list passes.
    return Preconditions.checkNotNull(
        AppointmentModule.provideTimeFrames(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
