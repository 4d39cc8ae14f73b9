/*
 * Binds ArticleDActivity's views by id and sends taps on the share icon to onViewClicked.
 * imageRight is both a field and a click target, so it is found once, cast to ImageView and kept
 * for removing its listener later. Every lookup is required, so a missing id or a wrong view type
 * makes the constructor fail. unbind clears the target and every field once; a second call throws.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.view.ListViewForScrollView;
import wellalio.kaytrip.com.app.view.MyScrollView;

public class ArticleDActivity_ViewBinding implements Unbinder {
  private ArticleDActivity target;

  /**
   * Kept only so unbind can detach the share icon's click listener.
   */
  private View imageRightView;

  @UiThread
  public ArticleDActivity_ViewBinding(ArticleDActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDActivity_ViewBinding(final ArticleDActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageRight, "field 'imageRight' and method 'onViewClicked'");
    // castView checks that the view already found is an ImageView, and its error names the field
    // if it is not.
    target.imageRight = Utils.castView(view, R.id.imageRight, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'imageHeader'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.listShop = Utils.findRequiredViewAsType(source, R.id.listShop, "field 'listShop'", ListViewForScrollView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRight = null;
    target.textTitle = null;
    target.imageHeader = null;
    target.textName = null;
    target.textTime = null;
    target.listShop = null;
    target.textContent = null;
    target.toolbarTitle = null;
    target.myScrollView = null;

    // imageRight is the only view here with a listener to detach.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
  }
}
