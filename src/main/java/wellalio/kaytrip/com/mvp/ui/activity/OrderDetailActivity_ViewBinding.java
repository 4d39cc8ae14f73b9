/*
 * Binds the order-detail screen's views to fields of an OrderDetailActivity and routes taps on
 * five of them to its single onViewClicked method. The constructor looks up each view by resource
 * id under a root view, stores it on the target, and keeps private references to the clickable
 * views. Unbind later nulls the target's fields and detaches those listeners. Construct first,
 * then call unbind at most once per instance.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.view.ListViewForScrollView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * These private fields hold the five views that get click listeners, including two the activity
   * has no field for, so unbind can remove the listeners later.
   */
  private View view2131231310;

  private View view2131231327;

  private View view2131231340;

  private View view2131231297;

  private View view2131231291;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting the description string when the
    // id is absent under the root, so a layout missing any of these views fails here rather than
    // later with a null field.
    target.textState = Utils.findRequiredViewAsType(source, R.id.textState, "field 'textState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textShopName, "field 'textShopName' and method 'onViewClicked'");
    target.textShopName = Utils.castView(view, R.id.textShopName, "field 'textShopName'", TextView.class);
    view2131231327 = view;
    // DebouncingOnClickListener lets one tap through and then ignores taps on any debounced view
    // until a reset posted to the main thread runs, so a quick double tap reaches the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to the same onViewClicked, so the activity must tell the sources
        // apart by view id.
        target.onViewClicked(clicked);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewPhone, "field 'viewPhone' and method 'onViewClicked'");
    target.viewPhone = Utils.castView(view, R.id.viewPhone, "field 'viewPhone'", LinearLayout.class);
    view2131231310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textOrderId = Utils.findRequiredViewAsType(source, R.id.textOrderId, "field 'textOrderId'", TextView.class);
    target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.textOrderTime, "field 'textOrderTime'", TextView.class);
    target.textPayWay = Utils.findRequiredViewAsType(source, R.id.textPayWay, "field 'textPayWay'", TextView.class);
    target.textPayState = Utils.findRequiredViewAsType(source, R.id.textPayState, "field 'textPayState'", TextView.class);
    target.textAllPrice = Utils.findRequiredViewAsType(source, R.id.textAllPrice, "field 'textAllPrice'", TextView.class);
    target.textFee = Utils.findRequiredViewAsType(source, R.id.textFee, "field 'textFee'", TextView.class);
    target.viewPay = Utils.findRequiredView(source, R.id.viewPay, "field 'viewPay'");
    target.textDiscount = Utils.findRequiredViewAsType(source, R.id.textDiscount, "field 'textDiscount'", TextView.class);
    target.textDeliveryFee = Utils.findRequiredViewAsType(source, R.id.textDelivery_fee, "field 'textDeliveryFee'", TextView.class);
    target.textDeliveryFeeDes = Utils.findRequiredViewAsType(source, R.id.textDeliveryFeeDes, "field 'textDeliveryFeeDes'", TextView.class);
    target.textOldPrice = Utils.findRequiredViewAsType(source, R.id.textOldPrice, "field 'textOldPrice'", TextView.class);
    target.textSendType = Utils.findRequiredViewAsType(source, R.id.textSendType, "field 'textSendType'", TextView.class);
    target.textSendTypeTime = Utils.findRequiredViewAsType(source, R.id.textSendTypeTime, "field 'textSendTypeTime'", TextView.class);
    target.textSendTime = Utils.findRequiredViewAsType(source, R.id.textSendTime, "field 'textSendTime'", TextView.class);
    target.textSendMan = Utils.findRequiredViewAsType(source, R.id.textSendMan, "field 'textSendMan'", TextView.class);
    target.textLogistics = Utils.findRequiredViewAsType(source, R.id.textLogistics, "field 'textLogistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewComment, "field 'viewComment' and method 'onViewClicked'");
    target.viewComment = view;
    view2131231340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // textSure and viewLogistics are wired for clicks only; the activity has no field for them, so
    // nothing is stored on the target.
    view = Utils.findRequiredView(source, R.id.textSure, "method 'onViewClicked'");
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewLogistics, "method 'onViewClicked'");
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind on the same instance throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textState = null;
    target.textShopName = null;
    target.listView = null;
    target.textPrice = null;
    target.viewPhone = null;
    target.textOrderId = null;
    target.textOrderTime = null;
    target.textPayWay = null;
    target.textPayState = null;
    target.textAllPrice = null;
    target.textFee = null;
    target.viewPay = null;
    target.textDiscount = null;
    target.textDeliveryFee = null;
    target.textDeliveryFeeDes = null;
    target.textOldPrice = null;
    target.textSendType = null;
    target.textSendTypeTime = null;
    target.textSendTime = null;
    target.textSendMan = null;
    target.textLogistics = null;
    target.viewComment = null;

    // Removing the listeners drops the anonymous classes, each of which captures the activity, so
    // the views no longer keep it reachable.
    view2131231327.setOnClickListener(null);
    view2131231327 = null;
    view2131231310.setOnClickListener(null);
    view2131231310 = null;
    view2131231340.setOnClickListener(null);
    view2131231340 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
  }
}
