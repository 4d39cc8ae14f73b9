/*
 * Ties the profile screen's layout to its activity. Twelve views are stored in the activity's
 * fields, and six get listeners that all forward to onViewClicked. textMan, textWoman and
 * textBirthday are both stored and clickable, so each is looked up once and cast to TextView.
 * Every lookup throws on a missing id or a wrong class. unbind may run only once, and it clears
 * the fields and detaches the listeners.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind's null check relies on this.
   */
  private PersonalDataActivity target;

  /**
   * Kept only for the six clicked views, so unbind can detach their listeners.
   */
  private View textManView;

  private View textWomanView;

  private View textBirthdayView;

  private View viewCityView;

  private View viewHeaderView;

  private View btnSureView;

  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'imageHeader'", ImageView.class);
    target.editNickName = Utils.findRequiredViewAsType(source, R.id.editNickName, "field 'editNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textMan, "field 'textMan' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with this field's description
    // if it is not.
    target.textMan = Utils.castView(view, R.id.textMan, "field 'textMan'", TextView.class);
    textManView = view;
    // Every listener calls the same onViewClicked, which switches on the view id to choose the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewMan and viewWoman are the markers toggled together with the gender texts; they take no
    // clicks.
    target.viewMan = Utils.findRequiredView(source, R.id.viewMan, "field 'viewMan'");
    view = Utils.findRequiredView(source, R.id.textWoman, "field 'textWoman' and method 'onViewClicked'");
    target.textWoman = Utils.castView(view, R.id.textWoman, "field 'textWoman'", TextView.class);
    textWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewWoman = Utils.findRequiredView(source, R.id.viewWoman, "field 'viewWoman'");
    view = Utils.findRequiredView(source, R.id.textBirthday, "field 'textBirthday' and method 'onViewClicked'");
    target.textBirthday = Utils.castView(view, R.id.textBirthday, "field 'textBirthday'", TextView.class);
    textBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.textCity, "field 'textCity'", TextView.class);
    target.editPost = Utils.findRequiredViewAsType(source, R.id.editPost, "field 'editPost'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", EditText.class);
    // viewCity, viewHeader and btnSure are clickable only and have no activity field.
    view = Utils.findRequiredView(source, R.id.viewCity, "method 'onViewClicked'");
    viewCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewHeader, "method 'onViewClicked'");
    viewHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeader = null;
    target.editNickName = null;
    target.textMan = null;
    target.viewMan = null;
    target.textWoman = null;
    target.viewWoman = null;
    target.textBirthday = null;
    target.editEmail = null;
    target.editPhone = null;
    target.textCity = null;
    target.editPost = null;
    target.editAddress = null;

    // Detaching the listeners drops the activity references they capture.
    textManView.setOnClickListener(null);
    textManView = null;
    textWomanView.setOnClickListener(null);
    textWomanView = null;
    textBirthdayView.setOnClickListener(null);
    textBirthdayView = null;
    viewCityView.setOnClickListener(null);
    viewCityView = null;
    viewHeaderView.setOnClickListener(null);
    viewHeaderView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
