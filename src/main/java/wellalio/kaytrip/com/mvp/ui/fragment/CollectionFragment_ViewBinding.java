/*
 * Binds the fragment's three view fields to views looked up by id in the inflated layout, and
 * clears them on unbind.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    this.target = target;

    // The required lookups throw if the layout has no view with that id.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectionFragment target = this.target;
    // A second unbind throws; target is nulled before the fields so the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
