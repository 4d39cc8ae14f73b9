// Stand-in for com.lxj.xpopup.core.BasePopupView (the popup library): a popup shown as a view laid
// over the current activity's window. On the first show it builds its content (the layout of
// getImplLayoutId) and calls onCreate once; the shade around the content dismisses it on a tap,
// the back key dismisses it, and dismiss removes it and calls onDismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private FrameLayout contentFrame;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        // Focusable so that the back key reaches dispatchKeyEvent.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is built and before the popup is first shown. */
    protected void onCreate() {
    }

    /** Called after the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Where the content sits in the popup. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** The content: by default the layout of getImplLayoutId. */
    protected View createContentView(ViewGroup contentFrame) {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, contentFrame, false);
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (contentFrame == null) {
            buildContent();
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        contentFrame.requestLayout();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            params.topMargin = location[1] + popupInfo.atView.getHeight();
        }
        ViewGroup decor = (ViewGroup) findActivity(getContext()).getWindow().getDecorView();
        decor.addView(this, params);
        showing = true;
        requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            post(() -> {
                EditText editText = findEditText(contentFrame);
                if (showing && editText != null) {
                    editText.requestFocus();
                    inputMethodManager().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    public boolean isDismiss() {
        return !showing;
    }

    private void buildContent() {
        contentFrame = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = popupInfo.maxHeight;
                if (max > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        || MeasureSpec.getSize(heightMeasureSpec) > max)) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Taps on the content stay there instead of reaching the shade.
        contentFrame.setClickable(true);
        int gravity = getPopupGravity();
        FrameLayout.LayoutParams params;
        if (gravity == Gravity.CENTER) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            int margin = (int) (32 * getResources().getDisplayMetrics().density);
            params.leftMargin = margin;
            params.rightMargin = margin;
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        }
        addView(contentFrame, params);
        View content = createContentView(contentFrame);
        if (content != null && content.getLayoutParams() == null) {
            contentFrame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (content != null) {
            contentFrame.addView(content);
        }
    }

    /** Touches that the content does not take land on the shade, and stop there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
