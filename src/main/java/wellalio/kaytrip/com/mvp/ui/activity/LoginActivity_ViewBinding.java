/*
 * Connects LoginActivity's bound fields and onViewClicked to the inflated layout. The constructor
 * finds each view by id and casts it to the field's type. It also gives the four clickable ids a
 * debouncing listener that forwards to onViewClicked. unbind reverses all of this, which is why
 * the clickable views are kept in their own fields.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View textPhoneHeaderView;

  private View textUsePhoneView;

  private View btnLoginView;

  private View imageWXView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.textPhoneHeader, "field 'textPhoneHeader' and method 'onViewClicked'");
    target.textPhoneHeader = Utils.castView(view, R.id.textPhoneHeader, "field 'textPhoneHeader'", TextView.class);
    textPhoneHeaderView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. A double
    // tap on login therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textUsePhone, "field 'textUsePhone' and method 'onViewClicked'");
    target.textUsePhone = Utils.castView(view, R.id.textUsePhone, "field 'textUsePhone'", TextView.class);
    textUsePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    target.checkPolicy = Utils.findRequiredViewAsType(source, R.id.checkPolicy, "field 'checkPolicy'", AppCompatCheckBox.class);
    target.viewPhone = Utils.findRequiredView(source, R.id.viewPhone, "field 'viewPhone'");
    // btnLogin and imageWX have no field in the activity, so only their listeners are attached.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageWX, "method 'onViewClicked'");
    imageWXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPhoneHeader = null;
    target.textUsePhone = null;
    target.editPhone = null;
    target.editPassword = null;
    target.checkPolicy = null;
    target.viewPhone = null;

    // Clearing the listeners releases the anonymous classes, which still hold the final target
    // reference.
    textPhoneHeaderView.setOnClickListener(null);
    textPhoneHeaderView = null;
    textUsePhoneView.setOnClickListener(null);
    textUsePhoneView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    imageWXView.setOnClickListener(null);
    imageWXView = null;
  }
}
