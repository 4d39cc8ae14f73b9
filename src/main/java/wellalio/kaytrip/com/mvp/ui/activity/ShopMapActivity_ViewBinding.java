/*
 * Connects ShopMapActivity's layout to its code. It finds the map view by id and stores it in
 * mMapView, and it routes clicks on the open view through a debouncing listener to onViewClicked.
 * unbind clears the field, the listener and the stored target, and a second call throws.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import wellalio.kaytrip.com.R;

public class ShopMapActivity_ViewBinding implements Unbinder {
  private ShopMapActivity target;

  private View viewOpen;

  @UiThread
  public ShopMapActivity_ViewBinding(ShopMapActivity target) {
    // Uses the window's decor view as the root, so both ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMapActivity_ViewBinding(final ShopMapActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMap, "field 'mMapView'", MapView.class);
    // A required view: if the id is missing from the layout, this call fails instead of returning
    // null.
    view = Utils.findRequiredView(source, R.id.viewOpen, "method 'onViewClicked'");
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMapActivity target = this.target;
    // The target is cleared on the first call, which is why a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;

    viewOpen.setOnClickListener(null);
    viewOpen = null;
  }
}
