package wellalio.kaytrip.com;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import wellalio.kaytrip.com.mvp.ui.activity.MainActivity;
import wellalio.kaytrip.com.mvp.ui.activity.StartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void consentReadsOptionsAndOpensTheMainScreen() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        idleUntil(() -> start.get().findViewById(R.id.tv_confirm) != null);
        assertTrue(texts(start.get()).toString(), texts(start.get()).contains("同意"));
        start.get().findViewById(R.id.tv_confirm).performClick();

        Application app = RuntimeEnvironment.getApplication();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(SPUtils.getInstance().getBoolean("Agree_policy"));
        assertFalse(SPUtils.getInstance().getString("client_salt").isEmpty());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idleUntil(() -> texts(main).containsAll(Arrays.asList("首页", "发现", "订单", "我的", "外卖")));
    }
}
