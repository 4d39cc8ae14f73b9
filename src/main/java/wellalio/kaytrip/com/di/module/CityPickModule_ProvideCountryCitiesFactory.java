/*
 * Supplies List<CityPick.DataBean> values through CityPickModule.provideCountryCities on each
 * get() and rejects a null result with NullPointerException. The factory is stateless, so create()
 * returns one shared INSTANCE.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.CityPick;

public final class CityPickModule_ProvideCountryCitiesFactory
    implements Factory<List<CityPick.DataBean>> {
  private static final CityPickModule_ProvideCountryCitiesFactory INSTANCE =
      new CityPickModule_ProvideCountryCitiesFactory();

  @Override
  public List<CityPick.DataBean> get() {
    return provideCountryCities();
  }

  public static CityPickModule_ProvideCountryCitiesFactory create() {
    return INSTANCE;
  }

  /**
   * The module method is invoked directly on every call with no caching, so any reuse of a list
   * depends on that method itself.
   */
  public static List<CityPick.DataBean> provideCountryCities() {
    return Preconditions.checkNotNull(
        CityPickModule.provideCountryCities(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
