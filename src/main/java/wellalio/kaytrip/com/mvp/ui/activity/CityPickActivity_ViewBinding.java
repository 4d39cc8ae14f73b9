/*
 * Binds CityPickActivity's list, refresh layout, title bar and country label. Clicks on the
 * country label and on the search field both go to onViewClicked(View), which tells them apart by
 * view id. unbind clears the four fields and both listeners, and it throws if it is called a
 * second time.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class CityPickActivity_ViewBinding implements Unbinder {
  private CityPickActivity target;

  private View view2131231147;

  private View view2131230846;

  public CityPickActivity_ViewBinding(CityPickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityPickActivity_ViewBinding(final CityPickActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.viewTitle, "field 'viewTitle'", LinearLayout.class);
    // textCountry is both a field and a click target, so it is looked up once, cast for the field,
    // and the same view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.textCountry, "field 'textCountry' and method 'onViewClicked'");
    target.textCountry = Utils.castView(view, R.id.textCountry, "field 'textCountry'", TextView.class);
    view2131231147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so that the switch in onViewClicked can match its id.
        target.onViewClicked(p0);
      }
    });
    // editSearch has no field in the activity; only the listener is attached, and the view is
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.editSearch, "method 'onViewClicked'");
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CityPickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.viewTitle = null;
    target.textCountry = null;

    view2131231147.setOnClickListener(null);
    view2131231147 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
  }
}
