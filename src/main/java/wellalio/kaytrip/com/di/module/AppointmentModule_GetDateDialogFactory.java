package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppointmentModule_GetDateDialogFactory
    implements Factory<List<String>> {
  /**
   * Holds no state, so one shared instance serves every component.
   */
  private static final AppointmentModule_GetDateDialogFactory INSTANCE =
      new AppointmentModule_GetDateDialogFactory();

  @Override
  public List<String> get() {
    return getDateDialog();
  }

  public static AppointmentModule_GetDateDialogFactory create() {
    return INSTANCE;
  }

  public static List<String> getDateDialog() {
    // Throws NullPointerException if getDateDialog returns null. An empty list passes.
    return Preconditions.checkNotNull(
        AppointmentModule.getDateDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
