/*
 * Tests NearbyCuisineActivity, the screen started through its static start method. Each test
 * answers the location permission request, feeds a GPS fix through Robolectric's
 * ShadowLocationManager, then reads the map markers (the children of mMap) and the list page of
 * the ViewPager. The shared locations shadow lets a test send positions, switch providers off and
 * count the registered location listeners. The cases are the normal map and list, a refused
 * permission, providers switched off, no shop near the fix, and closing the screen while it still
 * waits for a fix.
 */
package wellalio.kaytrip.com;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wellalio.kaytrip.com.mvp.ui.activity.NearbyCuisineActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Food near the user's position, on a map page and a list page. */
@RunWith(AppTestRunner.class)
public class NearbyJobsTest extends AppTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's location manager. Tests push positions and provider state
     * through it and read the registered listeners back.
     */
    private final ShadowLocationManager locations =
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

    /** Opens the screen through its start call, from an activity as the home grid would. */
    private ActivityController<NearbyCuisineActivity> open() {
        // A plain Activity serves as the caller, so the intent built by startNearbyCuisineActivity
        // can be taken from its started-activity queue and used to build the real screen. The
        // title check confirms the screen came up.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NearbyCuisineActivity.startNearbyCuisineActivity(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<NearbyCuisineActivity> screen = Robolectric.buildActivity(NearbyCuisineActivity.class, intent).setup();
        assertEquals("附近美食", screen.get().getTitle().toString());
        return screen;
    }

    /** The user's answer to the system's location permission dialog. */
    private void answer(NearbyCuisineActivity screen, boolean granted) {
        ShadowActivity shadow = shadowOf(screen);
        idleUntil(() -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.ACCESS_FINE_LOCATION"));
        // The results array starts zero-filled, which equals PERMISSION_GRANTED. Granting also
        // adds the permissions to the application, while refusing fills the array with
        // PERMISSION_DENIED. The same code and permissions are then passed back to the screen.
        int[] results = new int[request.requestedPermissions.length];
        if (granted) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The latest toast's text; blankj's ToastUtils puts it into a view of its own. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Falls back to the plain toast text when there is no toast or it has no custom view.
        // Otherwise it returns the first TextView text found depth-first, or null when the view
        // holds none.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collectTexts(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static void collectTexts(View view, List<String> texts) {
        // Walks depth-first with children in order. A TextView adds its text, a group recurses,
        // and any other view is skipped.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static List<View> markers(Activity screen) {
        // Every child of the map view counts as one marker.
        ViewGroup map = screen.findViewById(R.id.mMap);
        List<View> markers = new ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++) {
            markers.add(map.getChildAt(i));
        }
        return markers;
    }

    private String openedShop() {
        // Takes the next intent the application started, checks that it targets
        // ShopDetailActivity, and returns its shop id.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("id");
    }

    @Test
    public void nearbyFoodOnTheMapAndTheList() {
        NearbyCuisineActivity screen = open().get();
        answer(screen, true);
        // The position is fed only after the locating text is on screen, and once markers arrive
        // that text must be gone.
        idleUntil(() -> texts(screen).contains("定位中.."));
        locations.simulateLocation(at(48.1374, 11.5731)); // Munich, Sendlinger Straße

        ViewPager pager = screen.findViewById(R.id.mViewPager);
        // Five shops are expected near this point. Marker 1 carries its shop's address as content
        // description and opens shop 4.
        idleUntil(() -> markers(screen).size() == 5);
        assertFalse(texts(screen).contains("定位中.."));
        assertEquals(0, pager.getCurrentItem());
        assertEquals("慕尼黑 Rosental 7, 80331 München", markers(screen).get(1).getContentDescription());
        markers(screen).get(1).performClick();
        assertEquals("4", openedShop());

        // imageRight toggles between the pager's two pages: from map to list here, and back to the
        // map at the end of the test.
        screen.findViewById(R.id.imageRight).performClick();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The wait also requires more than two bound rows, so that child 2 exists to be clicked.
        // That row opens shop 2.
        idleUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 2);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList(
                "金龙酒家", "€30/人", "中餐 粤菜 ", "川味小厨", "樱花日料", "Tal 5, 80331 München")));
        list.getChildAt(2).performClick();
        assertEquals("2", openedShop());

        screen.findViewById(R.id.imageRight).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void refusedPermissionClosesAndAFailedFixLeavesThePagerEmpty() {
        NearbyCuisineActivity refused = open().get();
        answer(refused, false);
        idleUntil(refused::isFinishing);
        assertEquals("未获得定位权限！", toast());

        // Granted beforehand (no dialog), but every location provider is off.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // With permission already granted no request is made, so getLastRequestedPermission stays
        // null. The failed fix leaves the pager without an adapter, and the screen stays open.
        locations.setLocationEnabled(false);
        NearbyCuisineActivity noFix = open().get();
        idleUntil(() -> "定位失败".equals(toast()));
        assertNull(shadowOf(noFix).getLastRequestedPermission());
        assertFalse(texts(noFix).contains("定位中.."));
        assertNull(((ViewPager) noFix.findViewById(R.id.mViewPager)).getAdapter());
        assertFalse(noFix.isFinishing());
    }

    @Test
    public void noFoodNearbyOnEitherPage() {
        NearbyCuisineActivity screen = open().get();
        answer(screen, true);
        // Both pages report that nothing is nearby: the map has no markers, and the list keeps an
        // empty adapter while showing the same text.
        locations.simulateLocation(at(50.1109, 8.6821)); // Frankfurt: no seeded shop within 1000 m
        idleUntil(() -> "附近暂无美食！".equals(toast()));
        assertTrue(markers(screen).isEmpty());

        screen.findViewById(R.id.imageRight).performClick();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        idleUntil(() -> texts(screen).contains("附近暂无美食！"));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void closingTheScreenWhileLocatingStopsLocating() {
        ActivityController<NearbyCuisineActivity> screen = open();
        answer(screen.get(), true);
        // Waits until a location listener is registered, then destroys the screen. Every listener
        // must be gone afterwards.
        idleUntil(() -> !locations.getLocationUpdateListeners().isEmpty());
        screen.pause().stop().destroy();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }
}
