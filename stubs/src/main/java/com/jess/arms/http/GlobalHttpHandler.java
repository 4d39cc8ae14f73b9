/*
 * Stand-in for MVPArms' com.jess.arms.http.GlobalHttpHandler: the app's hook on every request and
 * response, run by RequestInterceptor.
 */
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /** Returns the request that is sent on. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    /** Gets the response body as text; returns the response that is passed on. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);
}
