/*
 * Binds the shop detail screen's views to the fields of a NewShopDetailActivity and wires four
 * click handlers to it. The constructor looks up every view by id in a source view, casts it where
 * a type is given, and stores the four clickable views so their listeners can be removed later.
 * Unbind reverses that: it clears the target reference first, nulls every bound field and detaches
 * each listener. The target must not be touched through its view fields after unbind, and unbind
 * may run only once per binding.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.kenburnsview.KenBurnsView;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class NewShopDetailActivity_ViewBinding implements Unbinder {
  private NewShopDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from textSure; the next three fields play the
   * same role for imageShare, mBack and imageTel.
   */
  private View view7f0801d9;

  private View view7f0800c1;

  private View view7f0800f9;

  private View view7f0800c4;

  /**
   * Uses the window's decor view as the search root, so every id below must be found somewhere in
   * the activity's content.
   */
  public NewShopDetailActivity_ViewBinding(NewShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with an exception if the id is absent or the view has the wrong
   * type, so the layout must contain all of these views before this runs.
   */
  public NewShopDetailActivity_ViewBinding(final NewShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.imageGood = Utils.findRequiredViewAsType(source, R.id.imageGood, "field 'imageGood'", KenBurnsView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.imageShopLogo = Utils.findRequiredViewAsType(source, R.id.imageShopLogo, "field 'imageShopLogo'", ImageView.class);
    // viewBarT, viewBar and viewTimeDes are bound as plain View, so any view type in the layout is
    // accepted for them.
    target.viewBarT = Utils.findRequiredView(source, R.id.viewBarT, "field 'viewBarT'");
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.textAllPrice = Utils.findRequiredViewAsType(source, R.id.textAllPrice, "field 'textAllPrice'", TextView.class);
    target.textFee = Utils.findRequiredViewAsType(source, R.id.textFee, "field 'textFee'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.text_delivery_area = Utils.findRequiredViewAsType(source, R.id.text_delivery_area, "field 'text_delivery_area'", TextView.class);
    target.text_delivery_fee_limit = Utils.findRequiredViewAsType(source, R.id.text_delivery_fee_limit, "field 'text_delivery_fee_limit'", TextView.class);
    // textSure is both a bound field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.textSure, "field 'textSure' and method 'onViewClicked'");
    target.textSure = Utils.castView(view, R.id.textSure, "field 'textSure'", TextView.class);
    view7f0801d9 = view;
    // Calls the no-argument onViewClicked, unlike the three listeners below, which pass the
    // clicked view so one handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textMinPrice = Utils.findRequiredViewAsType(source, R.id.textMinPrice, "field 'textMinPrice'", TextView.class);
    target.textClose = Utils.findRequiredViewAsType(source, R.id.textClose, "field 'textClose'", TextView.class);
    target.textTimeDes = Utils.findRequiredViewAsType(source, R.id.text_time_des, "field 'textTimeDes'", TextView.class);
    target.textSend = Utils.findRequiredViewAsType(source, R.id.text_send, "field 'textSend'", TextView.class);
    target.viewTag01 = Utils.findRequiredViewAsType(source, R.id.viewTag01, "field 'viewTag01'", RelativeLayout.class);
    target.textCu = Utils.findRequiredViewAsType(source, R.id.text_cu, "field 'textCu'", TextView.class);
    target.viewTag02 = Utils.findRequiredViewAsType(source, R.id.viewTag02, "field 'viewTag02'", LinearLayout.class);
    target.viewTimeDes = Utils.findRequiredView(source, R.id.viewTimeDes, "field 'viewTimeDes'");
    // imageShare, mBack and imageTel get no field on the target; only the stored view reference is
    // kept, for unbind.
    view = Utils.findRequiredView(source, R.id.imageShare, "method 'onViewClicked'");
    view7f0800c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onViewClicked'");
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTel, "method 'onViewClicked'");
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; after it the activity's bound fields are null.
   */
  @Override
  public void unbind() {
    NewShopDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a later failure in this method leaves the
    // binding marked as cleared.
    this.target = null;

    target.mToolbar = null;
    target.imageGood = null;
    target.textPrice = null;
    target.textName = null;
    target.imageShopLogo = null;
    target.viewBarT = null;
    target.viewBar = null;
    target.mTitle = null;
    target.collapsingToolbarLayout = null;
    target.viewPager = null;
    target.nestedScrollView = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.textAllPrice = null;
    target.textFee = null;
    target.textNum = null;
    target.text_delivery_area = null;
    target.text_delivery_fee_limit = null;
    target.textSure = null;
    target.textMinPrice = null;
    target.textClose = null;
    target.textTimeDes = null;
    target.textSend = null;
    target.viewTag01 = null;
    target.textCu = null;
    target.viewTag02 = null;
    target.viewTimeDes = null;

    // Each listener is an anonymous class holding the final target, so removing it stops the views
    // from keeping the activity reachable.
    view7f0801d9.setOnClickListener(null);
    view7f0801d9 = null;
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
  }
}
