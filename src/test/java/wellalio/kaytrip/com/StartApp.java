/*
 * Walks the app's screens in the order they start each other: each round builds the activity named
 * by the last started intent, waits, prints it, taps the consent button if there is one, then
 * takes the next started intent. The loop ends when no further intent was started or the intent
 * names no class.
 */
package wellalio.kaytrip.com;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): opens the launcher activity as a user would, agrees to the privacy policy
 * when asked, and prints what each screen shows. Run by name only, not in the test suite.
 */
@RunWith(AppTestRunner.class)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The class comes from the intent's component: the launch intent names one, and
            // intents without one are cleared at the end of each round.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            long end = System.currentTimeMillis() + 3000;
            // The condition also turns true after 3000 ms, so a screen that starts nothing still
            // ends the wait.
            idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null || System.currentTimeMillis() > end);
            System.out.println("== " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
            System.out.println(String.join(" | ", texts(screen)));
            if (screen.findViewById(R.id.tv_confirm) != null) {
                System.out.println("-- 同意");
                screen.findViewById(R.id.tv_confirm).performClick();
                // There is no time limit here: after the tap, this wait lasts until some activity
                // has been started.
                idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            }
            // Robolectric's getNextStartedActivity takes the intent off the queue, unlike the
            // peeks above. A null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
            // An implicit intent names no class to build, so only its action is printed and the
            // walk stops.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("-- " + intent.getAction());
                intent = null;
            }
        }
    }
}
