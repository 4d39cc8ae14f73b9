/*
 * Rewrites outgoing requests so that they carry a client_salt value read from SPUtils, and passes
 * every response back unchanged. When the stored value is null or empty, requests go out exactly
 * as they came in. GET requests get the value as a query parameter, and form-encoded POST requests
 * get it as an extra field. Other methods, and POST bodies of any other type such as JSON or
 * multipart, are left alone.
 */
package wellalio.kaytrip.com.app;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    //App 的所有接口请求都会经过这里,存在 client_salt 时对请求进行改写
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        String client_salt = SPUtils.getInstance().getString("client_salt", null);
        if (!TextUtils.isEmpty(client_salt)) {
            String requestMethod = request.method();
            if ("GET".equals(requestMethod)) {
                //GET 请求把 client_salt 作为查询参数附加到地址上
                HttpUrl oldUrl = request.url();
                // addQueryParameter appends instead of replacing, so a URL that already has
                // client_salt would carry it twice, as in ?a=1&client_salt=x&client_salt=y.
                HttpUrl newUrl = oldUrl.newBuilder().addQueryParameter("client_salt", client_salt).build();
                request = chain.request().newBuilder().url(newUrl).build();
                return request;
            } else if ("POST".equals(requestMethod)) {
                if (request.body() instanceof FormBody) {
                    //POST 表单请求按原有字段重新构建表单,并附加 client_salt
                    FormBody.Builder builder = new FormBody.Builder();
                    FormBody formBody = (FormBody) request.body();
                    // Every original field is copied in order before the salt is added, so a form
                    // a=1&b=2 is sent as a=1&b=2&client_salt=x.
                    for (int i = 0; i < formBody.size(); i++) {
                        builder.add(formBody.name(i), formBody.value(i));
                    }
                    builder.add("client_salt", client_salt);
                    formBody = builder.build();
                    request = chain.request().newBuilder().post(formBody).build();
                    return request;
                }
            }
        }

        return request;
    }




    //原样返回每一次 Http 请求的结果
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }
}
