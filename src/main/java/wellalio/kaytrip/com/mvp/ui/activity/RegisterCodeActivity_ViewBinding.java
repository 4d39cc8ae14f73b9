/*
 * Connects a RegisterCodeActivity to its layout. The constructors look up the textCountryCode and
 * textPhone views and the editPassword field by id and store them in the activity's fields. They
 * also attach a debounced click listener to the btnSure view that calls onViewClicked. unbind
 * clears all of these and may run only once.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class RegisterCodeActivity_ViewBinding implements Unbinder {
  private RegisterCodeActivity target;

  private View btnSure;

  public RegisterCodeActivity_ViewBinding(RegisterCodeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCodeActivity_ViewBinding(final RegisterCodeActivity target, View source) {
    this.target = target;

    target.textCountryCode = Utils.findRequiredViewAsType(source, R.id.textCountryCode, "field 'textCountryCode'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClicked'");
    // The view is kept so that unbind can later remove its click listener.
    btnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCodeActivity target = this.target;
    // The first unbind nulls target before clearing the fields, so any second call fails this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCountryCode = null;
    target.textPhone = null;
    target.editPassword = null;

    btnSure.setOnClickListener(null);
    btnSure = null;
  }
}
