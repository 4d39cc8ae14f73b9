/*
 * Supplies the app-wide setup that MVPArms reads through its ConfigModule hooks. applyOptions
 * fills the GlobalConfigModule builder with the API base address, Glide image loading and HTTP log
 * printing. It also sets the request handler, the RxJava error listener and Gson, OkHttp and
 * RxCache adjustments. The three inject methods add the app, activity and fragment lifecycle
 * callbacks to lists the framework passes in. The class holds no state; each hook only writes into
 * the builder or list it is given.
 */
package wellalio.kaytrip.com.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.Request;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder
                //打印 Http 请求的日志级别
                .printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl("https://api.app.example")//API 服务地址
                .imageLoaderStrategy(new GlideImageLoaderStrategy())//图片加载框架,使用 Glide
                .formatPrinter(new FormatPrinter() {
                    @Override
                    public void printJsonRequest(Request request, String bodyString) {
                        LogUtils.e("printJsonRequest:" + bodyString);
                    }

                    @Override
                    public void printFileRequest(Request request) {
                        LogUtils.e("printFileRequest:" + request.url().toString());
                    }

                    @Override
                    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers,
                                                  MediaType contentType, String bodyString, List<String> segmentList, String message, String url) {
                        LogUtils.e("printJsonResponse:" + bodyString);
                    }

                    @Override
                    public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers,
                                                  List<String> segmentList, String message, String url) {
                        LogUtils.e("printFileResponse:" + url);
                    }
                })
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))// 这里可以提供一个全局处理 Http 请求和响应结果的处理类
                .responseErrorListener(new ResponseErrorListenerImpl())//处理所有 Rxjava 的onError
                .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization()//支持将序列化 key 为 Object 的 Map,默认只能序列化 key 为
                        //String 的 Map
                )
                .retrofitConfiguration((context12, retrofitBuilder) -> {//这里可以自己自定义配置 Retrofit 的参数
                })
                .okhttpConfiguration((context13, okhttpBuilder) -> {//这里可以自己自定义配置 OkHttp 的参数
                         // Only the write timeout is set here, to ten seconds; connect and read
                         // timeouts are left as OkHttp's defaults.
                         okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                    //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl.
                    RetrofitUrlManager.getInstance().with(okhttpBuilder).build();
                })
                .rxCacheConfiguration((context14, rxCacheBuilder) -> {
                    // RxCache may return cached data that has already expired when the data source
                    // cannot supply fresh data.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;//这里可以自己自定义配置 RxCache 的参数
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> list) {
        list.add(new AppLifecyclesImpl());//add()在 Application ＃ onCreate 之前调用，所以在 Application ＃onCreate 其他地方可以使用在这里初始化的东西
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        // Each list gets exactly one callback object, appended to whatever the framework has
        // already put there.
        list.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentLifecycleCallbacksImpl());
    }


}
