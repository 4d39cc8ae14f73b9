/*
 * Stand-in for MVPArms' com.jess.arms.base.BaseApplication, the Application the manifest names.
 * It creates the ConfigModules that the manifest lists as <meta-data android:name="<class>"
 * android:value="ConfigModule"/>, forwards its lifecycle to their AppLifecycles, builds the
 * AppComponent from their options and registers their activity and fragment lifecycle callbacks.
 */
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The ConfigModules are read from the manifest in attachBaseContext and kept in mModules, and
 * onCreate later takes their options and callbacks from that list, so getAppComponent returns null
 * until onCreate has run. Each AppLifecycles is told of attachBaseContext, onCreate and
 * onTerminate in the order the modules added it.
 */
public class BaseApplication extends Application implements App {
    private static final String CONFIG_MODULE = "ConfigModule";

    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mModules.addAll(parseModules());
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mLifecycles);
        }
        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        mAppComponent = new Component(this, builder.build());

        registerActivityLifecycleCallbacks(AppManager.getAppManager());
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentCallbacks = new ArrayList<>();
        List<ActivityLifecycleCallbacks> activityCallbacks = new ArrayList<>();
        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(this, fragmentCallbacks);
            module.injectActivityLifecycle(this, activityCallbacks);
        }
        registerActivityLifecycleCallbacks(new FragmentCallbacksRegistrar(fragmentCallbacks));
        for (ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            registerActivityLifecycleCallbacks(callbacks);
        }

        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        // Unlike MVPArms' AppDelegate, which unregisters its activity lifecycle callbacks when the
        // app terminates, this only passes onTerminate on to the AppLifecycles, and every callback
        // registered in onCreate stays registered.
        super.onTerminate();
        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private List<ConfigModule> parseModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if (CONFIG_MODULE.equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the ConfigModules named in the manifest", e);
        }
        return modules;
    }

    /** Registers the fragment callbacks, recursively, on every FragmentActivity as it is created. */
    private static final class FragmentCallbacksRegistrar implements ActivityLifecycleCallbacks {
        private final List<FragmentManager.FragmentLifecycleCallbacks> mCallbacks;

        FragmentCallbacksRegistrar(List<FragmentManager.FragmentLifecycleCallbacks> callbacks) {
            this.mCallbacks = callbacks;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mCallbacks) {
                    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** The AppComponent, built by hand from the configured options. */
    private static final class Component implements AppComponent {
        private final Application mApplication;
        private final Gson mGson;
        private final IRepositoryManager mRepositoryManager;
        private final RxErrorHandler mRxErrorHandler;
        private final AppManager mAppManager;
        private final ImageLoader mImageLoader;

        Component(Application application, GlobalConfigModule config) {
            this.mApplication = application;
            GsonBuilder gsonBuilder = new GsonBuilder();
            if (config.gsonConfiguration() != null) {
                config.gsonConfiguration().configGson(application, gsonBuilder);
            }
            this.mGson = gsonBuilder.create();
            this.mRepositoryManager = new RepositoryManager(application, config, mGson);
            this.mRxErrorHandler = new RxErrorHandler(application, config.responseErrorListener());
            this.mAppManager = AppManager.getAppManager().init(application);
            this.mImageLoader = new ImageLoader(config.imageLoaderStrategy());
        }

        @Override
        public Application application() {
            return mApplication;
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return mRepositoryManager;
        }

        @Override
        public Gson gson() {
            return mGson;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return mRxErrorHandler;
        }

        @Override
        public AppManager appManager() {
            return mAppManager;
        }

        @Override
        public ImageLoader imageLoader() {
            return mImageLoader;
        }
    }
}
