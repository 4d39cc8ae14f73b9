/*
 * Binds ten view fields of a ShopDesFragment from the inflated layout and wires six click targets
 * to its onViewClicked. The constructor looks up each id in the source view and throws if a
 * required view is missing or has the wrong type. Each click target is also kept in a field here
 * so that unbind can detach its listener. unbind later clears the fields and the listeners and may
 * run only once.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;

import wellalio.kaytrip.com.R;

public class ShopDesFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private ShopDesFragment target;

  private View viewCollect;

  private View viewCall;

  private View viewEvaluate;

  private View viewPhone;

  private View viewEvaluateNum;

  private View viewAddress;

  @UiThread
  public ShopDesFragment_ViewBinding(final ShopDesFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the view is missing or has
    // another type.
    target.recyclerTags = Utils.findRequiredViewAsType(source, R.id.recyclerTags, "field 'recyclerTags'", RecyclerView.class);
    target.imageCollect = Utils.findRequiredViewAsType(source, R.id.imageCollect, "field 'imageCollect'", ImageView.class);
    target.textCollect = Utils.findRequiredViewAsType(source, R.id.textCollect, "field 'textCollect'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'textDescription'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.textEvaluateNum = Utils.findRequiredViewAsType(source, R.id.textEvaluateNum, "field 'textEvaluateNum'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textWay = Utils.findRequiredViewAsType(source, R.id.textWay, "field 'textWay'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    // DebouncingOnClickListener drops a click that comes before the previous one has been reset,
    // so a fast double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.viewCollect, "method 'onViewClicked'");
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewCall, "method 'onViewClicked'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewEvaluate, "method 'onViewClicked'");
    viewEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewPhone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewEvaluateNum, "method 'onViewClicked'");
    viewEvaluateNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAddress, "method 'onViewClicked'");
    viewAddress = view;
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
    ShopDesFragment target = this.target;
    // Cleared target means unbind already ran; a second call throws instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that is going away.
    target.recyclerTags = null;
    target.imageCollect = null;
    target.textCollect = null;
    target.textDescription = null;
    target.textPhone = null;
    target.simpleRatingBar = null;
    target.textEvaluateNum = null;
    target.textAddress = null;
    target.textWay = null;
    target.textTime = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target.
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewEvaluate.setOnClickListener(null);
    viewEvaluate = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewEvaluateNum.setOnClickListener(null);
    viewEvaluateNum = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
  }
}
