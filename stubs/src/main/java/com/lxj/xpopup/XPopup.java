// Stand-in for com.lxj.xpopup.XPopup (the popup library): its Builder collects the popup options
// and makes the popup: the app's own (asCustom) or a built-in loading, bottom list, confirm or
// input-confirm popup, each built in code and calling its listener.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Unlike the library, whose built-in popups inflate its own layouts and animate in and out, every
 * popup here is plain views made in code, with fixed sizes and colours, and it appears and goes
 * away at once.
 */
public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** The popup covers the window below this view. */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** Focuses the popup's first text field and opens the keyboard. */
        public Builder autoOpenSoftInput(boolean open) {
            popupInfo.autoOpenSoftInput = open;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            popupInfo.maxHeight = maxHeight;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView asLoading(String title) {
            return asCustom(new LoadingPopup(context, title));
        }

        /** A tap on a row calls the listener with its position and text, then dismisses. */
        public BasePopupView asBottomList(String title, String[] data, OnSelectListener listener) {
            return asCustom(new BottomListPopup(context, title, data, listener));
        }

        public BasePopupView asConfirm(String title, String content, OnConfirmListener listener) {
            return asCustom(new ConfirmPopup(context, title, content, false, text -> listener.onConfirm()));
        }

        public BasePopupView asInputConfirm(String title, String content, OnInputConfirmListener listener) {
            return asCustom(new ConfirmPopup(context, title, content, true, listener));
        }
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    private static TextView text(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        return view;
    }

    private static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        column.setPadding(dp(context, 20), dp(context, 16), dp(context, 20), dp(context, 16));
        return column;
    }

    /** A spinner with a title. */
    private static class LoadingPopup extends CenterPopupView {
        private final String title;

        LoadingPopup(Context context, String title) {
            super(context);
            this.title = title;
        }

        @Override
        protected View createContentView(ViewGroup contentFrame) {
            Context context = getContext();
            LinearLayout box = column(context);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            box.addView(new ProgressBar(context));
            TextView titleView = text(context, title, 14);
            titleView.setPadding(0, dp(context, 8), 0, 0);
            box.addView(titleView);
            return box;
        }
    }

    /** A title over a list of rows. */
    private static class BottomListPopup extends BottomPopupView {
        private final String title;
        private final String[] data;
        private final OnSelectListener listener;

        BottomListPopup(Context context, String title, String[] data, OnSelectListener listener) {
            super(context);
            this.title = title;
            this.data = data;
            this.listener = listener;
        }

        @Override
        protected View createContentView(ViewGroup contentFrame) {
            Context context = getContext();
            LinearLayout box = column(context);
            TextView titleView = text(context, title, 16);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            box.addView(titleView);
            ListView listView = new ListView(context);
            listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data));
            listView.setOnItemClickListener((parent, view, position, id) -> {
                listener.onSelect(position, data[position]);
                dismiss();
            });
            // Weighted, so a long list shrinks to the height left under the title.
            box.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return box;
        }
    }

    /** A title, a scrolling message, an optional text field, and cancel and confirm buttons. */
    private static class ConfirmPopup extends CenterPopupView {
        private final String title;
        private final String content;
        private final boolean input;
        private final OnInputConfirmListener listener;

        ConfirmPopup(Context context, String title, String content, boolean input, OnInputConfirmListener listener) {
            super(context);
            this.title = title;
            this.content = content;
            this.input = input;
            this.listener = listener;
        }

        @Override
        protected View createContentView(ViewGroup contentFrame) {
            Context context = getContext();
            LinearLayout box = column(context);
            TextView titleView = text(context, title, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            box.addView(titleView);
            ScrollView scroll = new ScrollView(context);
            TextView contentView = text(context, content, 14);
            contentView.setPadding(0, dp(context, 12), 0, dp(context, 12));
            scroll.addView(contentView);
            box.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            EditText editText = new EditText(context);
            editText.setSingleLine(true);
            if (input) {
                box.addView(editText);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            TextView cancel = text(context, "取消", 15);
            TextView confirm = text(context, "确定", 15);
            confirm.setTextColor(0xFF1E88E5);
            cancel.setPadding(dp(context, 16), dp(context, 10), dp(context, 16), dp(context, 4));
            confirm.setPadding(dp(context, 16), dp(context, 10), 0, dp(context, 4));
            cancel.setOnClickListener(v -> dismiss());
            confirm.setOnClickListener(v -> {
                listener.onConfirm(editText.getText().toString());
                dismiss();
            });
            buttons.addView(cancel);
            buttons.addView(confirm);
            box.addView(buttons);
            return box;
        }
    }
}
