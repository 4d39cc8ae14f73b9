/*
 * Fills ShopGoodsListFragment's mRecyclerView from the given root view and clears it on unbind.
 * There is no decor-view constructor, so the caller passes the fragment's own view.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

/**
 * Binds the product list's RecyclerView.
 */
public class ShopGoodsListFragment_ViewBinding implements Unbinder {
  private ShopGoodsListFragment target;

  @UiThread
  public ShopGoodsListFragment_ViewBinding(final ShopGoodsListFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view under it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
