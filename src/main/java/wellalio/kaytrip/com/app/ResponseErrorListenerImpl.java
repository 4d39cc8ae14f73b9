package wellalio.kaytrip.com.app;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Errors of requests whose subscriber keeps the default onError.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        ToastUtils.showShort("网络异常！");
    }
}
