/*
 * Stand-in for RxErrorHandler's me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener:
 * the app's handler of errors that reach an ErrorHandleSubscriber's default onError.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
