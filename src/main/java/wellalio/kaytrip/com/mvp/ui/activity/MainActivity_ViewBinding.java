/*
 * Binds the five layout views that MainActivity declares. The constructor finds each one by id
 * under the source view and casts it to the field's type, and unbind sets the fields back to null.
 * No click listeners are set. A second unbind throws because the first one clears target.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabWidget;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.view.TabFragmentHost;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.realtab = Utils.findRequiredViewAsType(source, R.id.realtab, "field 'realtab'", FrameLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabs'", TabWidget.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", CardView.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", TabFragmentHost.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabcontent = null;
    target.realtab = null;
    target.tabs = null;
    target.footer = null;
    target.tabHost = null;
  }
}
