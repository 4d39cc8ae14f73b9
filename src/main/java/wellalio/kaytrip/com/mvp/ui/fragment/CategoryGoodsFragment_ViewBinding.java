/*
 * Looks up the category list, goods list and refresh layout by id inside the given root view and
 * stores them in the fragment's fields. unbind nulls them and may run only once. After unbinding,
 * these fields are null, which is why hideLoading checks swipeLayout.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class CategoryGoodsFragment_ViewBinding implements Unbinder {
  private CategoryGoodsFragment target;

  public CategoryGoodsFragment_ViewBinding(CategoryGoodsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, or if the view is not of the given class.
    target.listCategory = Utils.findRequiredViewAsType(source, R.id.listCategory, "field 'listCategory'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CategoryGoodsFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listCategory = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
