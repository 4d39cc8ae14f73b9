package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.CityWithLetter;
import wellalio.kaytrip.com.mvp.ui.adapter.CityPickAdapter;

public final class CityPickModule_ProvideCollectionAdapterFactory
    implements Factory<CityPickAdapter> {
  private final Provider<List<CityWithLetter>> cityWithLettersProvider;

  public CityPickModule_ProvideCollectionAdapterFactory(
      Provider<List<CityWithLetter>> cityWithLettersProvider) {
    this.cityWithLettersProvider = cityWithLettersProvider;
  }

  @Override
  public CityPickAdapter get() {
    // The list provider is queried on each call, so each get() builds a new adapter around
    // whatever list that provider yields.
    return provideCollectionAdapter(cityWithLettersProvider.get());
  }

  public static CityPickModule_ProvideCollectionAdapterFactory create(
      Provider<List<CityWithLetter>> cityWithLettersProvider) {
    return new CityPickModule_ProvideCollectionAdapterFactory(cityWithLettersProvider);
  }

  public static CityPickAdapter provideCollectionAdapter(
      List<CityWithLetter> cityWithLetters) {
    // Throws NullPointerException if CityPickModule.provideCollectionAdapter returns null. A null
    // list argument is not checked here.
    return Preconditions.checkNotNull(
        CityPickModule.provideCollectionAdapter(cityWithLetters),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
