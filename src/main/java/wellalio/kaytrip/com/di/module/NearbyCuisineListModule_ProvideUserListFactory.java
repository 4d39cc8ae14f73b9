package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.NearStores;

/**
 * Holds no state, so create() always returns the same INSTANCE.
 */
public final class NearbyCuisineListModule_ProvideUserListFactory implements Factory<List<NearStores.DataBean>> {
  private static final NearbyCuisineListModule_ProvideUserListFactory INSTANCE = new NearbyCuisineListModule_ProvideUserListFactory();

  @Override
  public List<NearStores.DataBean> get() {
    return provideUserList();
  }

  public static NearbyCuisineListModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  /**
   * Returns a new empty list on every call. Sharing within the fragment comes from the scope. A
   * null result throws NullPointerException.
   */
  public static List<NearStores.DataBean> provideUserList() {
      return Preconditions.<List<NearStores.DataBean>>checkNotNull(NearbyCuisineListModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
