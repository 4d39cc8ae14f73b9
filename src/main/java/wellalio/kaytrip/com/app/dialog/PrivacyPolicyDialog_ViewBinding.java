/*
 * Finds PrivacyPolicyDialog's content text and its cancel and confirm buttons, sends both button
 * clicks to the dialog's single onViewClicked handler, and clears everything in unbind.
 */
package wellalio.kaytrip.com.app.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class PrivacyPolicyDialog_ViewBinding implements Unbinder {
  private PrivacyPolicyDialog target;

  private View tvCancel;

  private View tvConfirm;

  public PrivacyPolicyDialog_ViewBinding(PrivacyPolicyDialog target) {
    this(target, target);
  }

  /**
   * If the layout lacks one of these ids, the find call throws and names the field or method that
   * needed it.
   */
  public PrivacyPolicyDialog_ViewBinding(final PrivacyPolicyDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that onViewClicked can tell cancel from confirm by its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirm = view;
    // The confirm button gets its own listener object, but it calls the same handler as cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind may run only once: it removes both listeners so the buttons stop referring to the
   * dialog, and a second call throws.
   */
  @Override
  public void unbind() {
    PrivacyPolicyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
