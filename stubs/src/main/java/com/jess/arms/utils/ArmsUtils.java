/*
 * Stand-in for MVPArms' com.jess.arms.utils.ArmsUtils: the AppComponent of a Context, and messages,
 * activity starts and app exit through AppManager's activity stack.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The AppComponent of the Application behind the context, which must be an {@link App}. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("The Application must implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    /** Shows the text in a Snackbar on the top activity; nothing when no activity is alive. */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity != null) {
            Snackbar.make(activity.getWindow().getDecorView().findViewById(android.R.id.content),
                    text, Snackbar.LENGTH_SHORT).show();
        }
    }

    /** Starts the intent from the top activity, or from the Application in a new task. */
    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppManager.getAppManager().getApplication().startActivity(intent);
        }
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** Finishes every activity and ends the process. */
    public static void exitApp() {
        AppManager.getAppManager().killAll();
        Process.killProcess(Process.myPid());
    }
}
