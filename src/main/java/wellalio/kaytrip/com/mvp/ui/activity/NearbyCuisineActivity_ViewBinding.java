/*
 * Binds NearbyCuisineActivity's right-hand image and view pager from its layout, and routes clicks
 * on the image to the activity's onViewClicked() through a debouncing listener. unbind() clears
 * those fields and detaches the listener, and it can run only once per binding.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class NearbyCuisineActivity_ViewBinding implements Unbinder {
  private NearbyCuisineActivity target;

  /**
   * Holds the clicked view so unbind() can remove its listener after the target's fields are
   * cleared.
   */
  private View view2131230912;

  public NearbyCuisineActivity_ViewBinding(NearbyCuisineActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NearbyCuisineActivity_ViewBinding(final NearbyCuisineActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the layout has no imageRight, naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.imageRight, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.imageRight, "field 'imageRight'", ImageView.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NearbyCuisineActivity target = this.target;
    // A second unbind() finds target already null and fails here instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRight = null;
    target.mViewPager = null;

    view2131230912.setOnClickListener(null);
    view2131230912 = null;
  }
}
