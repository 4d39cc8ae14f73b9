package wellalio.kaytrip.com;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import wellalio.kaytrip.com.mvp.ui.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Taps and looks up views by their text for the home and discovery job tests. */
abstract class HomeJobsSupport extends AppTestSupport {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The main screen as the start screen opens it (no extras), on its home tab. */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    /** The visible view showing this text; views added last (popups) are searched first. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? view : null;
    }

    /** Taps the text as a user: a list row through its list, else the nearest clickable view. */
    static void tap(Activity activity, String text) {
        idleUntil(() -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        while (true) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idleUntil(() -> true);
                return;
            }
            if (view.isClickable() || !(view.getParent() instanceof View)) {
                tap(view);
                return;
            }
            view = (View) view.getParent();
        }
    }

    /** The text of the latest toast (the app's toasts carry their own text view). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        List<String> texts = new ArrayList<>();
        collectTexts(toast.getView(), texts);
        return texts.isEmpty() ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : texts.get(0);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A tap, and the looper runs what it posted, as between a user's taps. */
    static void tap(View view) {
        view.performClick();
        idleUntil(() -> true);
    }

    /** Scrolls a list to its end, as a user's swipe up does, and lets it lay out. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil(() -> true);
    }

    /** The next activity the app started (permission requests aside), which must be of this type. */
    static Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            Intent intent = shadowOf(app()).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(app()).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Waits as idleUntil does; a time-out tells what the screen shows. */
    static void until(Activity activity, BooleanSupplier condition) {
        try {
            idleUntil(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; the screen shows " + texts(activity), e);
        }
    }

    /** blankj's SPUtils keeps the preferences of the test before: each test starts from none. */
    @Before
    public void clearPreferences() {
        SPUtils.getInstance().clear();
    }

    /** Runs what a test's last taps posted (ButterKnife re-enables clicks only then) and leaves no preferences behind. */
    @After
    public void idleLooper() {
        idleUntil(() -> true);
        SPUtils.getInstance().clear();
    }
}
