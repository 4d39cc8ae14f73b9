/*
 * Finds the recycler view and swipe layout under the given root and assigns them to the activity,
 * throwing at bind time if either id is missing or has the wrong type. unbind nulls both fields
 * and can succeed only once.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class ShopEvaluateListActivity_ViewBinding implements Unbinder {
  private ShopEvaluateListActivity target;

  public ShopEvaluateListActivity_ViewBinding(ShopEvaluateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopEvaluateListActivity_ViewBinding(ShopEvaluateListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopEvaluateListActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
