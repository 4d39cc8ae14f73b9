/*
 * Hands Dagger the NearStores.DataBean list from NearbyCuisineListModule.provideNearStoreList;
 * create returns one shared instance, and get calls the module on each request through the static
 * method.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.NearStores;

public final class NearbyCuisineListModule_ProvideNearStoreListFactory implements Factory<List<NearStores.DataBean>> {
  private static final NearbyCuisineListModule_ProvideNearStoreListFactory INSTANCE = new NearbyCuisineListModule_ProvideNearStoreListFactory();

  @Override
  public List<NearStores.DataBean> get() {
    return provideNearStoreList();
  }

  public static NearbyCuisineListModule_ProvideNearStoreListFactory create() {
    return INSTANCE;
  }

  public static List<NearStores.DataBean> provideNearStoreList() {
      // A null from the module throws NullPointerException with this message; an empty list passes
      // through unchanged.
      return Preconditions.checkNotNull(NearbyCuisineListModule.provideNearStoreList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
