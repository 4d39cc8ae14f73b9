/*
 * Stand-in for MVPArms' com.jess.arms.integration.RepositoryManager: builds the Retrofit of the
 * configured base URL (Gson converter with the configured Gson, RxJava 2 call adapter, OkHttp
 * client running the GlobalHttpHandler) and keeps one service per interface.
 */
package com.jess.arms.integration;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new ConcurrentHashMap<>();

    public RepositoryManager(Application application, GlobalConfigModule config, Gson gson) {
        // OkHttp's own connect and read timeouts are kept; okhttpConfiguration may change the rest.
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(config.globalHttpHandler()));
        if (config.okhttpConfiguration() != null) {
            config.okhttpConfiguration().configOkhttp(application, okhttpBuilder);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.baseUrl())
                .client(okhttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.retrofitConfiguration() != null) {
            config.retrofitConfiguration().configRetrofit(application, retrofitBuilder);
        }
        this.mRetrofit = retrofitBuilder.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(Class<T> service) {
        return (T) mServices.computeIfAbsent(service, mRetrofit::create);
    }
}
