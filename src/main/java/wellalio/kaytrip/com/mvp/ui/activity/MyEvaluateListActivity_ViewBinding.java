/*
 * Connects MyEvaluateListActivity's list and swipe-refresh fields to the views with matching ids
 * under the source view, and clears them in unbind. With no click handlers, unbind only resets the
 * fields; a second call throws because target is already null.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class MyEvaluateListActivity_ViewBinding implements Unbinder {
  private MyEvaluateListActivity target;

  public MyEvaluateListActivity_ViewBinding(MyEvaluateListActivity target) {
    // Uses the decor view as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyEvaluateListActivity_ViewBinding(MyEvaluateListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyEvaluateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
