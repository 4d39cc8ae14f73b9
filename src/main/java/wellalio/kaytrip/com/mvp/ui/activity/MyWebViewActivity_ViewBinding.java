/*
 * Binds MyWebViewActivity's title text, bar, progress bar and web view, and sends clicks on the
 * back and close images to the activity's onViewClicked, which receives the clicked View. The two
 * images have no field on the activity. They are held here only so that unbind can remove their
 * listeners. After unbind, target is null and any further unbind throws.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  private View view2131230858;

  private View view2131230873;

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // Only a handler is bound for imageBack, so the view is found without a type cast.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares the same handler as imageBack; onViewClicked gets the View that was clicked.
    view = Utils.findRequiredView(source, R.id.imageClose, "method 'onViewClicked'");
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.viewBar = null;
    target.progressBar = null;
    target.mWebView = null;

    // Removing the listeners keeps the images from holding the activity through the anonymous
    // listeners.
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
  }
}
