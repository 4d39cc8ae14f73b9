/*
 * Wires a LoginCodeActivity to its layout. The constructor looks up each required view under the
 * source view and stores the typed ones in the activity's fields. Clicks on the phone header, the
 * code button and the login button all go to the activity's single onViewClicked handler. The
 * clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind works once; a second call throws because target has already been cleared.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  private View view2131230886;

  private View view2131230813;

  private View view2131230814;

  /**
   * Searches the window's decor view, so the activity's layout must already be set;
   * findRequiredView throws for any id it cannot find.
   */
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textPhoneHeader, "field 'textPhoneHeader' and method 'onViewClicked'");
    target.textPhoneHeader = Utils.castView(view, R.id.textPhoneHeader, "field 'textPhoneHeader'", TextView.class);
    view2131230886 = view;
    // The binding library's debouncing listener delivers a quick repeated tap only once, so
    // onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnLogin gets only a click listener and has no field on the activity, so the activity sees
    // it only as the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the fields can still be nulled after
    // this.target is reset.
    LoginCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPhoneHeader = null;
    target.editPhone = null;
    target.editPassword = null;
    target.btnCode = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
