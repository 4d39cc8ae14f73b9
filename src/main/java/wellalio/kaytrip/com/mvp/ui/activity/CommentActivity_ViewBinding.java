/*
 * Connects the comment screen's layout to the activity's fields and its submit click. The
 * constructor looks up five views by id, stores them on the activity and wires the comment button
 * to onViewClicked. unbind clears all of them and removes the listener, and it may run only once
 * per binding.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.willy.ratingbar.ScaleRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wellalio.kaytrip.com.R;

/**
 * Binds the review form of the comment screen and its submit button.
 */
public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View btnCommentView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.editPrice, "field 'editPrice'", EditText.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.textPicNum = Utils.findRequiredViewAsType(source, R.id.textPicNum, "field 'textPicNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnComment, "method 'onViewClicked'");
    btnCommentView = view;
    // The debouncing listener drops further clicks until the current one is handled, so a quick
    // double tap calls onViewClicked once.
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
    CommentActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.editPrice = null;
    target.editComment = null;
    target.simpleRatingBar = null;
    target.textPicNum = null;

    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
