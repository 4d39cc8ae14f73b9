/*
 * Connects AppointmentDialog's textDes field and its confirm button to views found in the dialog's
 * layout, and undoes both in unbind.
 */
package wellalio.kaytrip.com.app.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class AppointmentDialog_ViewBinding implements Unbinder {
  private AppointmentDialog target;

  private View btnSure;

  /**
   * The dialog itself is used as the root view that is searched for the ids.
   */
  public AppointmentDialog_ViewBinding(AppointmentDialog target) {
    this(target, target);
  }

  public AppointmentDialog_ViewBinding(final AppointmentDialog target, View source) {
    this.target = target;

    target.textDes = Utils.findRequiredViewAsType(source, R.id.textDes, "field 'textDes'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClicked'");
    btnSure = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so the dialog is not dismissed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentDialog target = this.target;
    // unbind works only once; a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDes = null;

    // Removing the listener drops the anonymous listener that still refers to the dialog.
    btnSure.setOnClickListener(null);
    btnSure = null;
  }
}
