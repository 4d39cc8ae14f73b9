/*
 * Stand-in for MVPArms' com.jess.arms.http.log.RequestInterceptor: the OkHttp interceptor that
 * hands every request and response to the GlobalHttpHandler. Its log level is NONE, the only one
 * the app uses, so it logs nothing.
 */
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    public enum Level {
        /** Nothing is logged. */
        NONE
    }

    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (mHandler == null) {
            return response;
        }
        // peekBody leaves the body readable for the converter.
        String body = response.body() == null ? "" : response.peekBody(Long.MAX_VALUE).string();
        return mHandler.onHttpResultResponse(body, chain, response);
    }
}
