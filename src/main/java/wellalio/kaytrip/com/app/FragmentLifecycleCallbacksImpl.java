package wellalio.kaytrip.com.app;

import android.support.v4.app.FragmentManager;

/**
 * Fragment lifecycle hooks; the fragments need none.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
}
