/*
 * Checks the consent path: StartActivity's confirm tap stores the agreement and a client_salt,
 * finishes itself and opens MainActivity, whose tab labels must then appear. A second test feeds
 * GlobalHttpHandlerImpl a GET and a form POST through a proxy chain and checks that the stored
 * salt is added to each.
 */
package wellalio.kaytrip.com;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import wellalio.kaytrip.com.app.GlobalHttpHandlerImpl;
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
        // The confirm view may appear only after setup, so the test waits for it rather than
        // looking it up at once.
        idleUntil(() -> start.get().findViewById(R.id.tv_confirm) != null);
        // The message is the list of shown texts, so a failure reports what the screen showed
        // instead.
        assertTrue(texts(start.get()).toString(), texts(start.get()).contains("同意"));
        start.get().findViewById(R.id.tv_confirm).performClick();

        Application app = RuntimeEnvironment.getApplication();
        // Peek leaves the intent queued for getNextStartedActivity below.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(SPUtils.getInstance().getBoolean("Agree_policy"));
        // The salt must be stored by the tap itself; an empty string fails here.
        assertFalse(SPUtils.getInstance().getString("client_salt").isEmpty());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.get().isFinishing());

        // MainActivity is built from the very intent StartActivity started, so any extras it
        // carries reach the new screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The wait ends only when all five labels are on screen together.
        idleUntil(() -> texts(main).containsAll(Arrays.asList("首页", "发现", "订单", "我的", "外卖")));
    }

    /** The salt the start stores goes with every GET as a parameter and with every form POST as a field. */
    @Test
    public void theStoredSaltGoesWithGetsAndFormPosts() {
        // The salt is put directly, so this test does not depend on the consent flow having run.
        SPUtils.getInstance().put("client_salt", "s4lt");
        GlobalHttpHandlerImpl handler = new GlobalHttpHandlerImpl(RuntimeEnvironment.getApplication());
        Request get = new Request.Builder().url("https://api.app.example/api/banners").build();
        assertEquals("s4lt", handler.onHttpRequestBefore(chain(get), get).url().queryParameter("client_salt"));

        Request post = new Request.Builder().url("https://api.app.example/api/auth/tokens/password")
                .post(new FormBody.Builder().add("number", "15112345678").build()).build();
        // The cast fails unless the handler returns a FormBody as the body.
        FormBody form = (FormBody) handler.onHttpRequestBefore(chain(post), post).body();
        // Two fields: the caller's field stays at index 0 and the salt is added after it, at index
        // 1.
        assertEquals(2, form.size());
        assertEquals("15112345678", form.value(0));
        assertEquals("client_salt", form.name(1));
        assertEquals("s4lt", form.value(1));
    }

    /**
     * A proxy Chain that answers only request(). Every other method returns null, which for a
     * method with an int result throws NullPointerException on unboxing, so the handler may only
     * ask the chain for its request.
     */
    private static Interceptor.Chain chain(Request request) {
        return (Interceptor.Chain) Proxy.newProxyInstance(Interceptor.Chain.class.getClassLoader(),
                new Class<?>[]{Interceptor.Chain.class}, (proxy, method, args) -> "request".equals(method.getName()) ? request : null);
    }
}
