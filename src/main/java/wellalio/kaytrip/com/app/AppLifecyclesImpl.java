package wellalio.kaytrip.com.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.delegate.AppLifecycles;

/**
 * App-wide initialisation, run with the Application's own lifecycle.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // SPUtils, ToastUtils and BarUtils need the application.
        Utils.init(application);
    }

    @Override
    public void onTerminate(Application application) {
    }
}
