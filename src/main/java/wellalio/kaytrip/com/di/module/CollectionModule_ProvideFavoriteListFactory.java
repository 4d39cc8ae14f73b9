/*
 * Hands Dagger the Favorites.DataBean list from CollectionModule.provideFavoriteList; get
 * delegates to the static method, which calls the module on each request and checks the result.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.Favorites;

public final class CollectionModule_ProvideFavoriteListFactory implements Factory<List<Favorites.DataBean>> {
  private static final CollectionModule_ProvideFavoriteListFactory INSTANCE = new CollectionModule_ProvideFavoriteListFactory();

  @Override
  public List<Favorites.DataBean> get() {
    return provideFavoriteList();
  }

  public static CollectionModule_ProvideFavoriteListFactory create() {
    return INSTANCE;
  }

  public static List<Favorites.DataBean> provideFavoriteList() {
    // A null from the module throws NullPointerException with this message; an empty list is
    // returned as it is.
    return Preconditions.checkNotNull(CollectionModule.provideFavoriteList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
