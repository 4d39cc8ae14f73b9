/*
 * Binds the views of the ShopDetailActivity layout into the activity's fields and sends ten
 * clickable views to the activity's single onViewClicked handler. The constructor looks up each id
 * under the source view and casts it where a typed field needs it. It also keeps its own reference
 * to every clickable view so that unbind can later detach the listener. Calling unbind nulls the
 * target's view fields and those references. It works only once per binding, because a second call
 * finds target already cleared and throws.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.kenburnsview.KenBurnsView;
import wellalio.kaytrip.com.app.view.MyScrollView;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private ShopDetailActivity target;

  /**
   * Held only so unbind can remove its click listener. This view is also stored on the target as
   * imageBack, while the other nine clickable views are kept only in this binding.
   */
  private View imageBackView;

  private View btnAppointmentView;

  private View imageBackWriteView;

  private View imageShareView;

  private View collectView;

  private View callView;

  private View evaluateView;

  private View phoneView;

  private View evaluateNumView;

  private View addressView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be inflated
   * somewhere in the activity's content when this runs.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent. The
    // typed variant also fails when the view found is not of the given class. So a layout change
    // that drops or retypes one of these views fails at bind time rather than later.
    target.imageGood = Utils.findRequiredViewAsType(source, R.id.imageGood, "field 'imageGood'", KenBurnsView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.recyclerTags = Utils.findRequiredViewAsType(source, R.id.recyclerTags, "field 'recyclerTags'", RecyclerView.class);
    target.imageCollect = Utils.findRequiredViewAsType(source, R.id.imageCollect, "field 'imageCollect'", ImageView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'textDescription'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.textEvaluateNum = Utils.findRequiredViewAsType(source, R.id.textEvaluateNum, "field 'textEvaluateNum'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textWay = Utils.findRequiredViewAsType(source, R.id.textWay, "field 'textWay'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    // viewBar and viewBarT are plain View fields, so no cast is needed.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.viewBarT = Utils.findRequiredView(source, R.id.viewBarT, "field 'viewBarT'");
    // imageBack is both a field and a click source. The view is found once, cast for the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // Every listener here forwards to the same onViewClicked, so the activity must tell clicks
    // apart by the clicked view's id. The debouncing base class drops repeated clicks that arrive
    // before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textCollect = Utils.findRequiredViewAsType(source, R.id.textCollect, "field 'textCollect'", TextView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.viewLoad, "field 'viewLoad'", RelativeLayout.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    // From here on the views have no field on the target, and the binding holds the only
    // reference. For example, R.id.viewCollect ends up only in collectView.
    view = Utils.findRequiredView(source, R.id.btnAppointment, "method 'onViewClicked'");
    btnAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBackWrite, "method 'onViewClicked'");
    imageBackWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageShare, "method 'onViewClicked'");
    imageShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewCollect, "method 'onViewClicked'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewCall, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewEvaluate, "method 'onViewClicked'");
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewPhone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewEvaluateNum, "method 'onViewClicked'");
    evaluateNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAddress, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later unbind call hits the guard above.
    this.target = null;

    // After this, code in the activity that touches these view fields sees null.
    target.imageGood = null;
    target.textPrice = null;
    target.textName = null;
    target.recyclerTags = null;
    target.imageCollect = null;
    target.textDescription = null;
    target.textPhone = null;
    target.simpleRatingBar = null;
    target.textEvaluateNum = null;
    target.textAddress = null;
    target.textWay = null;
    target.textTime = null;
    target.viewBar = null;
    target.viewBarT = null;
    target.imageBack = null;
    target.textTitle = null;
    target.textCollect = null;
    target.viewLoad = null;
    target.myScrollView = null;
    target.viewTitle = null;

    // Each anonymous listener captures the activity, so removing it stops the view from holding
    // the activity through it. The reference is then dropped.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    btnAppointmentView.setOnClickListener(null);
    btnAppointmentView = null;
    imageBackWriteView.setOnClickListener(null);
    imageBackWriteView = null;
    imageShareView.setOnClickListener(null);
    imageShareView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    callView.setOnClickListener(null);
    callView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    evaluateNumView.setOnClickListener(null);
    evaluateNumView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
