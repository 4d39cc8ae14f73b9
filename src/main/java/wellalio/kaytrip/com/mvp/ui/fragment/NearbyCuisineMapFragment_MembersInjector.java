/*
 * Fills a NearbyCuisineMapFragment's injected fields. injectMembers takes one value from each
 * provider, sets the presenter through the base fragment's injector, and sets the marker-options
 * list directly. Each injectMembers call asks the providers again, so the provider decides whether
 * the list is shared or new.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import com.amap.api.maps.model.MarkerOptions;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.presenter.NearbyCuisineMapPresenter;

public final class NearbyCuisineMapFragment_MembersInjector
    implements MembersInjector<NearbyCuisineMapFragment> {
  private final Provider<NearbyCuisineMapPresenter> mPresenterProvider;

  private final Provider<ArrayList<MarkerOptions>> markerOptionsListProvider;

  public NearbyCuisineMapFragment_MembersInjector(
      Provider<NearbyCuisineMapPresenter> mPresenterProvider,
      Provider<ArrayList<MarkerOptions>> markerOptionsListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.markerOptionsListProvider = markerOptionsListProvider;
  }

  public static MembersInjector<NearbyCuisineMapFragment> create(
      Provider<NearbyCuisineMapPresenter> mPresenterProvider,
      Provider<ArrayList<MarkerOptions>> markerOptionsListProvider) {
    return new NearbyCuisineMapFragment_MembersInjector(
        mPresenterProvider, markerOptionsListProvider);
  }

  @Override
  public void injectMembers(NearbyCuisineMapFragment instance) {
    // The presenter is injected before the list, and both are in place before the fragment uses
    // either.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMarkerOptionsList(instance, markerOptionsListProvider.get());
  }

  /**
   * A static setter that needs no injector instance. It writes the field directly, so that field
   * cannot be private.
   */
  public static void injectMarkerOptionsList(
      NearbyCuisineMapFragment instance, ArrayList<MarkerOptions> markerOptionsList) {
    instance.markerOptionsList = markerOptionsList;
  }
}
