/*
 * Stand-in for MVPArms' com.jess.arms.di.module.GlobalConfigModule: the options a ConfigModule
 * sets in applyOptions, read by BaseApplication when it builds the AppComponent.
 */
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds the options a ConfigModule sets. build parses the base URL with OkHttp's HttpUrl.get,
 * which throws for a null or malformed string. Unlike MVPArms, where this class is a Dagger module
 * that provides these values, it provides nothing itself. Its printHttpLogLevel, formatPrinter and
 * rxCacheConfiguration setters drop their argument, so no HTTP log level, printer or RxCache
 * setting is ever kept.
 */
public final class GlobalConfigModule {
    private final HttpUrl mBaseUrl;
    private final GlideImageLoaderStrategy mImageLoaderStrategy;
    private final GlobalHttpHandler mGlobalHttpHandler;
    private final ResponseErrorListener mResponseErrorListener;
    private final GsonConfiguration mGsonConfiguration;
    private final RetrofitConfiguration mRetrofitConfiguration;
    private final OkhttpConfiguration mOkhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = HttpUrl.get(builder.baseUrl);
        this.mImageLoaderStrategy = builder.imageLoaderStrategy;
        this.mGlobalHttpHandler = builder.globalHttpHandler;
        this.mResponseErrorListener = builder.responseErrorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl baseUrl() {
        return mBaseUrl;
    }

    public GlideImageLoaderStrategy imageLoaderStrategy() {
        return mImageLoaderStrategy;
    }

    public GlobalHttpHandler globalHttpHandler() {
        return mGlobalHttpHandler;
    }

    public ResponseErrorListener responseErrorListener() {
        return mResponseErrorListener;
    }

    public GsonConfiguration gsonConfiguration() {
        return mGsonConfiguration;
    }

    public RetrofitConfiguration retrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    public OkhttpConfiguration okhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    /** Returns the cache to use; the app's lambda returns null. */
    public interface RxCacheConfiguration {
        Object configRxCache(Context context, RxCacheBuilder builder);
    }

    /** The options of the response cache handed to RxCacheConfiguration. */
    public static final class RxCacheBuilder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public RxCacheBuilder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredData;
            return this;
        }
    }

    public static final class Builder {
        private String baseUrl;
        private GlideImageLoaderStrategy imageLoaderStrategy;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        /** NONE, the only level, logs nothing. */
        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            return this;
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(GlideImageLoaderStrategy imageLoaderStrategy) {
            this.imageLoaderStrategy = imageLoaderStrategy;
            return this;
        }

        /** The log sink; with nothing logged (Level.NONE) it is never called. */
        public Builder formatPrinter(FormatPrinter formatPrinter) {
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler globalHttpHandler) {
            this.globalHttpHandler = globalHttpHandler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        /** The app obtains Retrofit services only, never a cached one, so no cache is built. */
        public Builder rxCacheConfiguration(RxCacheConfiguration rxCacheConfiguration) {
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
