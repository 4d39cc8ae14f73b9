/*
 * Binds the map fragment's MapView, found by id mMap in the root view, into its field, and clears
 * that field on unbind.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import wellalio.kaytrip.com.R;

public class NearbyCuisineMapFragment_ViewBinding implements Unbinder {
  private NearbyCuisineMapFragment target;

  @UiThread
  public NearbyCuisineMapFragment_ViewBinding(NearbyCuisineMapFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no MapView with this id.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMap, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    NearbyCuisineMapFragment target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
