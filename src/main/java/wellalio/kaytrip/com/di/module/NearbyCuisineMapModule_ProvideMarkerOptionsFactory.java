/*
 * Supplies the map's marker option list through the Factory interface, rejecting a null result
 * with a NullPointerException.
 */
package wellalio.kaytrip.com.di.module;

import com.amap.api.maps.model.MarkerOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class NearbyCuisineMapModule_ProvideMarkerOptionsFactory implements Factory<ArrayList<MarkerOptions>> {
  private static final NearbyCuisineMapModule_ProvideMarkerOptionsFactory INSTANCE = new NearbyCuisineMapModule_ProvideMarkerOptionsFactory();

  @Override
  public ArrayList<MarkerOptions> get() {
    return provideMarkerOptions();
  }

  public static NearbyCuisineMapModule_ProvideMarkerOptionsFactory create() {
    return INSTANCE;
  }

  public static ArrayList<MarkerOptions> provideMarkerOptions() {
    // The module makes a new empty list on each call; sharing inside a fragment comes only from
    // the scope on the module method.
    return Preconditions.checkNotNull(NearbyCuisineMapModule.provideMarkerOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
