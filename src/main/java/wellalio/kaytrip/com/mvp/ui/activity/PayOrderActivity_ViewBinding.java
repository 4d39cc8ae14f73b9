/*
 * Connects a payment-order screen's layout to its activity. Ten views are looked up by id and
 * stored in the activity's fields. Seven clickable views get listeners that all call the same
 * onViewClicked, and one of them, viewXJ, is also stored as a field. Every lookup fails on a
 * missing id, so the activity's layout must already be in place. unbind reverses the work exactly
 * once, clearing the fields and detaching the listeners.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields. unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private PayOrderActivity target;

  /**
   * Each of the seven *View fields keeps a clicked view so unbind can detach its listener.
   * viewXJView points at the same view as target.viewXJ.
   */
  private View viewXJView;

  private View textYZView;

  private View viewPayPalView;

  private View viewWeChatView;

  private View viewAlipayView;

  private View btnSurePayView;

  private View textOrderView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.textShopName = Utils.findRequiredViewAsType(source, R.id.textShopName, "field 'textShopName'", TextView.class);
    target.imageWeChat = Utils.findRequiredViewAsType(source, R.id.imageWeChat, "field 'imageWeChat'", ImageView.class);
    target.imagePayPal = Utils.findRequiredViewAsType(source, R.id.imagePayPal, "field 'imagePayPal'", ImageView.class);
    target.imageAlipay = Utils.findRequiredViewAsType(source, R.id.imageAlipay, "field 'imageAlipay'", ImageView.class);
    target.imageXJ = Utils.findRequiredViewAsType(source, R.id.imageXJ, "field 'imageXJ'", ImageView.class);
    target.switchYHQ = Utils.findRequiredViewAsType(source, R.id.switchYHQ, "field 'switchYHQ'", Switch.class);
    target.editYHQ = Utils.findRequiredViewAsType(source, R.id.editYHQ, "field 'editYHQ'", EditText.class);
    // viewXJ is both a field and a click source, so it is looked up once and reused for the field,
    // the listener and viewXJView.
    view = Utils.findRequiredView(source, R.id.viewXJ, "field 'viewXJ' and method 'onViewClicked'");
    target.viewXJ = view;
    viewXJView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textOldPrice = Utils.findRequiredViewAsType(source, R.id.textOldPrice, "field 'textOldPrice'", TextView.class);
    // From here on the clickable views have no activity field, so onViewClicked can tell them
    // apart only through the View it receives.
    view = Utils.findRequiredView(source, R.id.textYZ, "method 'onViewClicked'");
    textYZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewPayPal, "method 'onViewClicked'");
    viewPayPalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewWeChat, "method 'onViewClicked'");
    viewWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAlipay, "method 'onViewClicked'");
    viewAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSurePay, "method 'onViewClicked'");
    btnSurePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textOrder, "method 'onViewClicked'");
    textOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails because the first one nulled target. The local copy keeps the activity
    // reachable while its fields are cleared.
    PayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPrice = null;
    target.textShopName = null;
    target.imageWeChat = null;
    target.imagePayPal = null;
    target.imageAlipay = null;
    target.imageXJ = null;
    target.switchYHQ = null;
    target.editYHQ = null;
    target.viewXJ = null;
    target.textOldPrice = null;

    // Listeners are detached because each anonymous listener holds the activity, which would
    // otherwise stay reachable through these views.
    viewXJView.setOnClickListener(null);
    viewXJView = null;
    textYZView.setOnClickListener(null);
    textYZView = null;
    viewPayPalView.setOnClickListener(null);
    viewPayPalView = null;
    viewWeChatView.setOnClickListener(null);
    viewWeChatView = null;
    viewAlipayView.setOnClickListener(null);
    viewAlipayView = null;
    btnSurePayView.setOnClickListener(null);
    btnSurePayView = null;
    textOrderView.setOnClickListener(null);
    textOrderView = null;
  }
}
