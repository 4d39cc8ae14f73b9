/*
 * Connects AppointmentActivity's layout views to its fields and sends taps on the time row and the
 * confirm button to the activity's onViewClicked. The constructor looks up each view by id in the
 * given root, and every lookup is required, so a missing id or a view of the wrong type fails
 * here. The two clickable views are kept so that unbind can detach their listeners. unbind may run
 * only once: it clears the target, the view fields and both listeners, and a second call throws.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import wellalio.kaytrip.com.R;

public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewTime;

  private View btnSure;

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.radio12 = Utils.findRequiredViewAsType(source, R.id.radio12, "field 'radio12'", RadioButton.class);
    target.radio34 = Utils.findRequiredViewAsType(source, R.id.radio34, "field 'radio34'", RadioButton.class);
    target.radio510 = Utils.findRequiredViewAsType(source, R.id.radio510, "field 'radio510'", RadioButton.class);
    target.radio10 = Utils.findRequiredViewAsType(source, R.id.radio10, "field 'radio10'", RadioButton.class);
    // Both clickable views call the same onViewClicked with the tapped view, so that method
    // receives either viewTime or btnSure and must tell them apart itself.
    view = Utils.findRequiredView(source, R.id.viewTime, "method 'onViewClicked'");
    viewTime = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive in quick succession, so
    // a double tap results in a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClicked'");
    btnSure = view;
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
    AppointmentActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be collected while the activity object is still
    // reachable.
    target.calendarView = null;
    target.textTime = null;
    target.radioGroup = null;
    target.editName = null;
    target.editPhone = null;
    target.radio12 = null;
    target.radio34 = null;
    target.radio510 = null;
    target.radio10 = null;

    // The listeners capture the activity, so they are removed to stop the views from keeping it
    // reachable.
    viewTime.setOnClickListener(null);
    viewTime = null;
    btnSure.setOnClickListener(null);
    btnSure = null;
  }
}
