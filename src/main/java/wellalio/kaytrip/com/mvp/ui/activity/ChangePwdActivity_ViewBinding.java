/*
 * Binds the password-change screen's views to a ChangePwdActivity. The constructor looks up three
 * input fields and their wrapping layouts by id and writes them into the activity's fields. It
 * then puts a debounced click listener on the confirm button that calls onViewClicked. unbind
 * reverses all of this by clearing the fields and detaching the listener, and it can succeed only
 * once per binding object.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View view2131230784;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.editOldPwd = Utils.findRequiredViewAsType(source, R.id.editOldPwd, "field 'editOldPwd'", TextInputEditText.class);
    target.textOldPwd = Utils.findRequiredViewAsType(source, R.id.textOldPwd, "field 'textOldPwd'", TextInputLayout.class);
    target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.editNewPwd, "field 'editNewPwd'", TextInputEditText.class);
    target.textNewPwd = Utils.findRequiredViewAsType(source, R.id.textNewPwd, "field 'textNewPwd'", TextInputLayout.class);
    target.editNewPwdS = Utils.findRequiredViewAsType(source, R.id.editNewPwdS, "field 'editNewPwdS'", TextInputEditText.class);
    target.textNewPwdS = Utils.findRequiredViewAsType(source, R.id.textNewPwdS, "field 'textNewPwdS'", TextInputLayout.class);
    // The confirm button has no field in the activity; its view is kept in view2131230784 only so
    // that unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClicked'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // The first unbind sets target to null, so a second call ends here with an exception instead
    // of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editOldPwd = null;
    target.textOldPwd = null;
    target.editNewPwd = null;
    target.textNewPwd = null;
    target.editNewPwdS = null;
    target.textNewPwdS = null;

    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
