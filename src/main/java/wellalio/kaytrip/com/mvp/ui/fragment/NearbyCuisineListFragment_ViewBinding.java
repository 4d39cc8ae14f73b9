/*
 * Looks up the list fragment's RecyclerView and SwipeRefreshLayout by id in the given root view
 * and writes them into the fragment's fields. unbind later sets both fields back to null.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class NearbyCuisineListFragment_ViewBinding implements Unbinder {
  private NearbyCuisineListFragment target;

  @UiThread
  public NearbyCuisineListFragment_ViewBinding(NearbyCuisineListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // so a layout change surfaces here rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NearbyCuisineListFragment target = this.target;
    // target is nulled below, so a second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
