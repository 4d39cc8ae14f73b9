/*
 * Wires a SearchShopPopupView to its layout. It finds the edit field and the recycler view and
 * assigns them to the target's fields. It routes clicks on both imageSearch and textCancel to
 * onViewClicked through debouncing listeners. The one-argument constructor uses the target itself
 * as the root to search. unbind clears the fields and the listeners, and a second call throws
 * because target is already null.
 */
package wellalio.kaytrip.com.app.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class SearchShopPopupView_ViewBinding implements Unbinder {
  private SearchShopPopupView target;

  /**
   * Kept only so unbind can remove the imageSearch listener; view7f0801a5 does the same for
   * textCancel.
   */
  private View view7f0800bf;

  private View view7f0801a5;

  public SearchShopPopupView_ViewBinding(SearchShopPopupView target) {
    this(target, target);
  }

  public SearchShopPopupView_ViewBinding(final SearchShopPopupView target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageSearch, "method 'onViewClicked'");
    view7f0800bf = view;
    // A DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textCancel, "method 'onViewClicked'");
    view7f0801a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchShopPopupView target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.mRecyclerView = null;

    view7f0800bf.setOnClickListener(null);
    view7f0800bf = null;
    view7f0801a5.setOnClickListener(null);
    view7f0801a5 = null;
  }
}
