/*
 * Connects SureOrderActivity's layout to the activity. It looks up 25 views by id into the
 * activity's fields and gives nine views click listeners that all call target.onViewClicked with
 * the tapped view, so the activity tells the clicks apart by view id. The two-argument constructor
 * does all the binding at once, and unbind reverses it: it clears the fields first and then
 * detaches each listener through the private view references kept for that purpose. Binding must
 * come before any use of the fields, and unbind may run only once.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import wellalio.kaytrip.com.app.view.ListViewForScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

/**
 * Binds the order form: delivery or pickup tabs, contact and address fields, coupon and totals.
 */
public class SureOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private SureOrderActivity target;

  /**
   * Views that carry a click listener are held here, including those with no field on the
   * activity, so unbind can remove listeners that still reference the activity.
   */
  private View viewSendShopView;

  private View textSureView;

  private View viewChooseAddressView;

  private View textPostView;

  private View viewSelfView;

  private View imageBackView;

  private View viewChooseTimeView;

  private View btnSureCouponView;

  private View textKnowView;

  @UiThread
  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    // Searches the whole window from its decor view, so every id below must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    // Each findRequiredView call throws IllegalStateException when the id is absent, naming the
    // field or method from its description string, so a layout missing any of these ids fails at
    // bind time rather than later with a null field.
    this.target = target;

    View view;
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textSendShop = Utils.findRequiredViewAsType(source, R.id.textSendShop, "field 'textSendShop'", TextView.class);
    target.lineSendShop = Utils.findRequiredView(source, R.id.lineSendShop, "field 'lineSendShop'");
    target.textSelf = Utils.findRequiredViewAsType(source, R.id.textSelf, "field 'textSelf'", TextView.class);
    target.lineSelf = Utils.findRequiredView(source, R.id.lineSelf, "field 'lineSelf'");
    // The list is the app's own ListViewForScrollView; findRequiredViewAsType also fails at bind
    // time if the view under this id is of another class.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.switchDefault = Utils.findRequiredViewAsType(source, R.id.switchDefault, "field 'switchDefault'", Switch.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.editAddressD = Utils.findRequiredViewAsType(source, R.id.editAddressD, "field 'editAddressD'", EditText.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textAllPrice = Utils.findRequiredViewAsType(source, R.id.textAllPrice, "field 'textAllPrice'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.editRemark, "field 'editRemark'", EditText.class);
    target.textShop = Utils.findRequiredViewAsType(source, R.id.textShop, "field 'textShop'", TextView.class);
    target.edit_coupon_code = Utils.findRequiredViewAsType(source, R.id.edit_coupon_code, "field 'edit_coupon_code'", EditText.class);
    target.textFee = Utils.findRequiredViewAsType(source, R.id.textFee, "field 'textFee'", TextView.class);
    target.textAddressD = Utils.findRequiredViewAsType(source, R.id.textAddressD, "field 'textAddressD'", TextView.class);
    target.linePost = Utils.findRequiredView(source, R.id.linePost, "field 'linePost'");
    target.viewPost = Utils.findRequiredView(source, R.id.viewPost, "field 'viewPost'");
    target.viewDefault = Utils.findRequiredView(source, R.id.viewDefault, "field 'viewDefault'");
    target.checkKnow = Utils.findRequiredViewAsType(source, R.id.checkKnow, "field 'checkKnow'", CheckBox.class);
    target.textChooseTime = Utils.findRequiredViewAsType(source, R.id.textChooseTime, "field 'textChooseTime'", TextView.class);
    // From here each clickable view is stored in the local variable and in its private field
    // before the listener is set. The listeners capture the final target and pass the tapped view
    // on, and DebouncingOnClickListener drops further clicks until its previous click's post has
    // run.
    view = Utils.findRequiredView(source, R.id.viewSendShop, "method 'onViewClicked'");
    viewSendShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSure, "method 'onViewClicked'");
    textSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewChooseAddress is both a field on the activity and a click target, so one lookup fills
    // both.
    view = Utils.findRequiredView(source, R.id.viewChooseAddress, "field 'viewChooseAddress' and method 'onViewClicked'");
    target.viewChooseAddress = view;
    viewChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textPost, "field 'textPost' and method 'onViewClicked'");
    // castView checks that the clickable view under textPost is a TextView before storing it in
    // the typed field; the untyped view is still kept for the listener.
    target.textPost = Utils.castView(view, R.id.textPost, "field 'textPost'", TextView.class);
    textPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewSelf, "method 'onViewClicked'");
    viewSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewChooseTime, "method 'onViewClicked'");
    viewChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSureCoupon, "method 'onViewClicked'");
    btnSureCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textKnow, "method 'onViewClicked'");
    textKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target and then clearing it first means a repeated call finds null and throws instead
    // of touching fields that are already cleared.
    SureOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears all 25 fields set in the constructor, including viewChooseAddress and textPost,
    // which were bound together with their listeners.
    target.viewBar = null;
    target.textSendShop = null;
    target.lineSendShop = null;
    target.textSelf = null;
    target.lineSelf = null;
    target.listView = null;
    target.switchDefault = null;
    target.editName = null;
    target.editPhone = null;
    target.editAddressD = null;
    target.textTime = null;
    target.textAddress = null;
    target.textPost = null;
    target.textAllPrice = null;
    target.editRemark = null;
    target.textShop = null;
    target.edit_coupon_code = null;
    target.textFee = null;
    target.textAddressD = null;
    target.viewChooseAddress = null;
    target.linePost = null;
    target.viewPost = null;
    target.viewDefault = null;
    target.checkKnow = null;
    target.textChooseTime = null;

    // Detaching each listener drops the reference it holds to the activity; none of these fields
    // is null here, because the constructor either set them all or threw.
    viewSendShopView.setOnClickListener(null);
    viewSendShopView = null;
    textSureView.setOnClickListener(null);
    textSureView = null;
    viewChooseAddressView.setOnClickListener(null);
    viewChooseAddressView = null;
    textPostView.setOnClickListener(null);
    textPostView = null;
    viewSelfView.setOnClickListener(null);
    viewSelfView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    viewChooseTimeView.setOnClickListener(null);
    viewChooseTimeView = null;
    btnSureCouponView.setOnClickListener(null);
    btnSureCouponView = null;
    textKnowView.setOnClickListener(null);
    textKnowView = null;
  }
}
