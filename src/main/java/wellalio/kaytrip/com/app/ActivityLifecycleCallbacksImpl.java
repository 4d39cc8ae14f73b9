/*
 * Fills each activity's shared title bar when the activity starts. The title view gets the
 * activity's title, and the back view closes the activity through onBackPressed. All other
 * lifecycle hooks do nothing.
 */
package wellalio.kaytrip.com.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import wellalio.kaytrip.com.R;

/**
 * Shows each activity's title in the shared title bar of its layout, whose back button closes it.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This runs on every start, not only the first, so a title set while the activity was
        // stopped shows when it returns. Layouts without the bar give null and are skipped.
        TextView title = activity.findViewById(R.id.toolbar_title);
        if (title != null) {
            title.setText(activity.getTitle());
        }
        View back = activity.findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(v -> activity.onBackPressed());
        }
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
