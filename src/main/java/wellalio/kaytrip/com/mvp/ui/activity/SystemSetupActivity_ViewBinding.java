/*
 * Wires the settings activity's btnExit button to its no-argument onViewClicked through a
 * debounced listener, and removes that listener again on unbind. No fields of the activity are
 * set, so unbind has only the listener to detach.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

/**
 * Binds the log-out button of the settings screen.
 */
public class SystemSetupActivity_ViewBinding implements Unbinder {
  private SystemSetupActivity target;

  private View btnExitView;

  @UiThread
  public SystemSetupActivity_ViewBinding(SystemSetupActivity target) {
    // Looks the button up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSetupActivity_ViewBinding(final SystemSetupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'onViewClicked'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemSetupActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    btnExitView.setOnClickListener(null);
    btnExitView = null;
  }
}
