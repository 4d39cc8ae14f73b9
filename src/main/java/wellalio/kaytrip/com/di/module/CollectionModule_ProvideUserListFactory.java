package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.Favorites;

public final class CollectionModule_ProvideUserListFactory implements Factory<List<Favorites.DataBean>> {
  private static final CollectionModule_ProvideUserListFactory INSTANCE = new CollectionModule_ProvideUserListFactory();

  @Override
  public List<Favorites.DataBean> get() {
    return provideUserList();
  }

  public static CollectionModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<Favorites.DataBean> provideUserList() {
    // Each call returns a new list from the module; sharing it within a fragment depends on the
    // component's scope, not this method.
    return Preconditions.checkNotNull(CollectionModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
