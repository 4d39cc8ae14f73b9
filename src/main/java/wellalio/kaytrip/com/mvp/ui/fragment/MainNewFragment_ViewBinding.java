/*
 * Connects MainNewFragment's view fields and click handler to views in a layout tree, and undoes
 * that in unbind. The constructor looks up six field views and two clickable views by id, and both
 * clickable views send taps to onViewClicked through a debouncing listener. The two clickable
 * views are kept in fields so unbind can remove their listeners. unbind clears every reference and
 * may be called only once.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class MainNewFragment_ViewBinding implements Unbinder {
  private MainNewFragment target;

  private View viewAddress;

  private View viewSearch;

  public MainNewFragment_ViewBinding(final MainNewFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is absent under source; the string names the field for
    // that failure message.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.viewAddress, "method 'onViewClicked'");
    viewAddress = view;
    // DebouncingOnClickListener drops a click that follows closely on another, so a double tap
    // opens the city picker or the search popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewSearch, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainNewFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.viewTitle = null;
    target.textAddress = null;
    target.textTitle = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the fragment.
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
