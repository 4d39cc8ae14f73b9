package wellalio.kaytrip.com.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 加载对话框
 */
public class LoadingDialog {
    private static volatile LoadingDialog mSingleInstance;
    private BasePopupView basePopupView;

    private LoadingDialog() {

    }

    public static LoadingDialog getInstance() {
        if (mSingleInstance == null) {
            synchronized (LoadingDialog.class) {
                if (mSingleInstance == null) {
                    mSingleInstance = new LoadingDialog();
                }
            }
        }
        return mSingleInstance;
    }

    /***
     * 设置加载框
     */
    public void setDialog(Context context, String title) {
        if (TextUtils.isEmpty(title)) {
            title = "加载中..";
        }
        // The singleton keeps this popup, and so its Context, until dismissDialog runs. A popup
        // still showing is closed first, as it could not be reached once replaced.
        dismissDialog();
        basePopupView = new XPopup.Builder(context)
                .asLoading(title)
                .show();
    }

    /**
     * 消除加载框
     */
    public void dismissDialog() {
        if (basePopupView != null) {
            if (!basePopupView.isDismiss()) {
                basePopupView.dismiss();
            }
            // Cleared so a second dismissDialog is a no-op and the Context is released.
            basePopupView = null;
        }
    }

}
