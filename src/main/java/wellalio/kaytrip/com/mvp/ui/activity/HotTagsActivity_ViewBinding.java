/*
 * Sets and clears the hot tag activity's only bound field, its RecyclerView.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

/**
 * Binds the hot tag list's RecyclerView.
 */
public class HotTagsActivity_ViewBinding implements Unbinder {
  private HotTagsActivity target;

  @UiThread
  public HotTagsActivity_ViewBinding(HotTagsActivity target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotTagsActivity_ViewBinding(final HotTagsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no mRecyclerView or that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTagsActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
