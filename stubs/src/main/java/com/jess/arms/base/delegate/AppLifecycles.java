/*
 * Stand-in for MVPArms' com.jess.arms.base.delegate.AppLifecycles: Application callbacks that a
 * ConfigModule adds in injectAppLifecycle; BaseApplication forwards its own to them.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
