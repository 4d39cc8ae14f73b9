/*
 * Drives the home tab of MainActivity and checks where each of its entries leads: banner pages,
 * the entry grid, the shop search popup, hot tags in that popup, the two ways of picking a city,
 * and the located-city prompt. Each test builds a fresh main screen and taps views found either by
 * id inside the home fragment or by their text. It then reads the Intent the tap started and opens
 * the target activity with that same intent to check what it loads. A city choice is checked
 * through the SPUtils values city_id, city_name and city_name_en, and through the home fragment's
 * address and title labels. In every locating test, locateAt is called before the main screen is
 * built.
 */
package wellalio.kaytrip.com;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wellalio.kaytrip.com.app.dialog.SearchCityPopupView;
import wellalio.kaytrip.com.app.dialog.SearchShopPopupView;
import wellalio.kaytrip.com.mvp.model.entity.ShopList;
import wellalio.kaytrip.com.mvp.ui.activity.AgentWebActivity;
import wellalio.kaytrip.com.mvp.ui.activity.CityPickActivity;
import wellalio.kaytrip.com.mvp.ui.activity.MainActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopListActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopSearchActivity;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home tab jobs: banners, the entry grid, search, hot tags, city change and locating. */
@RunWith(AppTestRunner.class)
public class HomeJobsTest extends HomeJobsSupport {

    /** The shop names a shop list shows, in order. */
    static List<String> names(Object listScreen) {
        // The parameter is cast to Activity so that both ShopListActivity and ShopSearchActivity
        // can be passed in. The names come from the adapter's data list, not from bound child
        // views, so shops scrolled off screen are counted too.
        RecyclerView list = ((android.app.Activity) listScreen).findViewById(R.id.mRecyclerView);
        List<String> names = new ArrayList<>();
        for (ShopList.DataBean shop : ((ShopListAdapter) list.getAdapter()).getData()) {
            names.add(shop.getName());
        }
        return names;
    }

    /**
     * Scans the decor view's children from last to first, so the most recently added view of the
     * type is the one returned. It returns null when none is attached, and the tests use that to
     * tell that a popup has been dismissed or was never shown.
     */
    static <T extends View> T popup(MainActivity main, Class<T> type) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    /**
     * Looks the id up only inside the fragment tagged with the home tab's name, so a view with the
     * same id on another tab is never picked. This fails with a NullPointerException if that
     * fragment or its view does not exist yet.
     */
    static <T extends View> T home(MainActivity main, int id) {
        return main.getSupportFragmentManager().findFragmentByTag("首页").getView().findViewById(id);
    }

    @Test
    public void bannerOpensItsShop() {
        MainActivity main = main();
        idleUntil(() -> shows(main, "金龙酒家 · 编辑推荐"));
        // The banner's first child is its ViewPager, and the test expects exactly three banner
        // pages.
        ViewPager pager = (ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        idleUntil(() -> shows(main, "柏林饺子馆"));
        // Several pages can be laid out at once, so the page on screen is the one whose left edge
        // equals the pager's scroll offset. Only that page is tapped, and the shop it opens must
        // have id 6.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                tap(pager.getChildAt(i));
            }
        }
        assertEquals("6", started(ShopDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void gridEntriesOpenTheirListsAndPages() {
        MainActivity main = main();
        idleUntil(() -> shows(main, "骑手招聘"));
        // title, tag, is_products, the Munich shops the list shows
        String[][] entries = {
                {"外卖", "", "1", "川味小厨", "亚洲生鲜超市", "街角小超市"},
                {"生鲜配送", "生鲜", "1", "亚洲生鲜超市"},
                {"超市商店", "超市", "1", "亚洲生鲜超市", "街角小超市"},
                {"美食", "", "", "金龙酒家", "川味小厨", "樱花日料", "亚洲生鲜超市", "街角小超市"}};
        // Each row holds title, tag and is_products, followed by the shop names expected in order.
        // For every row the four extras of the started intent are checked, then ShopListActivity
        // is opened with that intent and its names are compared.
        for (String[] entry : entries) {
            tap(main, entry[0]);
            Intent intent = started(ShopListActivity.class);
            assertEquals(entry[0], intent.getStringExtra("title"));
            assertEquals(entry[1], intent.getStringExtra("tag"));
            assertEquals(entry[2], intent.getStringExtra("is_products"));
            assertEquals("", intent.getStringExtra("is_newly_opened"));
            ShopListActivity list = open(ShopListActivity.class, intent);
            // subList(3, length) drops the three extras, so for the second row the expected list
            // is a single shop.
            List<String> expected = Arrays.asList(entry).subList(3, entry.length);
            until(list, () -> names(list).equals(expected));
            assertEquals(entry[0], list.getTitle().toString());
        }
        // Each of the two page entries opens AgentWebActivity. The WebView shadow reports the last
        // URL loaded, and the entry's title must show on the web screen.
        String[][] pages = {{"商家合作", "https://live.shop.example/store/check-in"},
                {"骑手招聘", "https://delivery.shop.example/delivery-apply"}};
        for (String[] page : pages) {
            tap(main, page[0]);
            AgentWebActivity web = open(AgentWebActivity.class, started(AgentWebActivity.class));
            assertEquals(page[1], shadowOf((android.webkit.WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl());
            assertTrue(shows(web, page[0]));
        }
    }

    @Test
    public void searchByKeywordPagesThroughResults() {
        MainActivity main = main();
        tap(home(main, R.id.viewSearch));
        // The popup is attached to the main window's decor view. Waiting for one of its hot tags
        // ensures its content has loaded before anything is typed.
        idleUntil(() -> popup(main, SearchShopPopupView.class) != null && shows(main, "咖啡"));
        SearchShopPopupView search = popup(main, SearchShopPopupView.class);
        // An empty keyword is refused and the popup stays.
        tap(search.findViewById(R.id.imageSearch));
        idleUntil(() -> "请输入关键字！".equals(toast()));
        assertFalse(search.isDismiss());
        ((EditText) search.findViewById(R.id.editSearch)).setText("咖啡");
        tap(search.findViewById(R.id.imageSearch));
        // With a keyword present, tapping search dismisses the popup at once and starts
        // ShopSearchActivity with the keyword as both title and query.
        assertTrue(search.isDismiss());
        Intent intent = started(ShopSearchActivity.class);
        assertEquals("咖啡", intent.getStringExtra("title"));
        assertEquals("咖啡", intent.getStringExtra("query"));

        ShopSearchActivity result = open(ShopSearchActivity.class, intent);
        // Results arrive in pages. The first page holds ten shops, and scrolling to the end loads
        // an eleventh. Scrolling again must add nothing, so the size stays 11.
        idleUntil(() -> names(result).size() == 10);
        assertEquals("Café Wien 1", names(result).get(0));
        RecyclerView list = result.findViewById(R.id.mRecyclerView);
        scrollToEnd(list);
        idleUntil(() -> names(result).size() == 11);
        assertEquals("Café Wien 11", names(result).get(10));
        scrollToEnd(list);
        idleUntil(() -> shows(result, "Café Wien 11"));
        assertEquals(11, names(result).size());
        tap(result, "Café Wien 11");
        // The eleventh result opens the detail screen with id 18.
        assertEquals("18", started(ShopDetailActivity.class).getStringExtra("id"));

        // A second tap on the search bar reuses the popup; 取消 closes it.
        tap(home(main, R.id.viewSearch));
        // The failure message lists every text on screen, to show what replaced the popup.
        assertFalse(texts(main).toString(), search.isDismiss());
        // Reference equality proves that the very same popup instance is shown again, not a new
        // one.
        assertTrue(popup(main, SearchShopPopupView.class) == search);
        tap(search.findViewById(R.id.textCancel));
        assertTrue(search.isDismiss());
    }

    @Test
    public void hotTagInTheSearchPopupListsItsShops() {
        MainActivity main = main();
        tap(home(main, R.id.viewSearch));
        idleUntil(() -> popup(main, SearchShopPopupView.class) != null && shows(main, "中餐"));
        tap(main, "中餐");
        // Tapping a hot tag removes the popup from the decor view and starts ShopListActivity with
        // the tag as both title and tag, and with an empty is_products.
        assertTrue(popup(main, SearchShopPopupView.class) == null);
        Intent intent = started(ShopListActivity.class);
        assertEquals("中餐", intent.getStringExtra("title"));
        assertEquals("中餐", intent.getStringExtra("tag"));
        assertEquals("", intent.getStringExtra("is_products"));
        ShopListActivity list = open(ShopListActivity.class, intent);
        // Only the current city's (Munich's) shops of the tag.
        idleUntil(() -> names(list).equals(Arrays.asList("金龙酒家")));
        tap(list, "金龙酒家");
        assertEquals("1", started(ShopDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void changeCityFromTheLetterList() {
        MainActivity main = main();
        tap(home(main, R.id.viewAddress));
        Intent intent = started(CityPickActivity.class);
        // The picker opened from the address label is started with is_change set to true.
        assertTrue(intent.getBooleanExtra("is_change", false));
        CityPickActivity pick = open(CityPickActivity.class, intent);
        idleUntil(() -> shows(pick, "München") && shows(pick, "Berlin"));
        assertTrue(texts(pick).containsAll(Arrays.asList("切换城市", "德国", "B", "M")));
        // country_id starts at 1. Choosing the other country through textCountry sets it to 2 and
        // replaces the city list, so the first country's city is no longer shown.
        assertEquals(1, SPUtils.getInstance().getInt("country_id"));
        tap(pick.findViewById(R.id.textCountry));
        tap(pick, "奥地利");
        idleUntil(() -> shows(pick, "Wien"));
        assertEquals(2, SPUtils.getInstance().getInt("country_id"));
        assertFalse(shows(pick, "München"));
        tap(pick, "Wien");
        // Picking a city finishes the picker and stores its id plus its Chinese and English names.
        // The home address label then shows the city's local name, and the title is the Chinese
        // name with a suffix.
        idleUntil(() -> pick.isFinishing());
        assertEquals("401", SPUtils.getInstance().getString("city_id"));
        assertEquals("维也纳", SPUtils.getInstance().getString("city_name"));
        assertEquals("Vienna", SPUtils.getInstance().getString("city_name_en"));
        idleUntil(() -> "Wien".equals(((TextView) home(main, R.id.textAddress)).getText().toString()));
        assertEquals("维也纳美食", ((TextView) home(main, R.id.textTitle)).getText().toString());
    }

    @Test
    public void changeCityFromTheSearchPopup() {
        MainActivity main = main();
        tap(home(main, R.id.viewAddress));
        CityPickActivity pick = open(CityPickActivity.class, started(CityPickActivity.class));
        idleUntil(() -> shows(pick, "Berlin"));
        tap(pick.findViewById(R.id.editSearch));
        ViewGroup decor = (ViewGroup) pick.getWindow().getDecorView();
        // The city search popup is taken as the decor view's last child, which is the view added
        // most recently.
        SearchCityPopupView search = (SearchCityPopupView) decor.getChildAt(decor.getChildCount() - 1);
        EditText field = search.findViewById(R.id.editSearch);
        // The popup matches the Chinese names only.
        field.setText("Ber");
        // Pending work is run after typing Latin letters, so the filter has reacted before the
        // check that no Chinese name matched.
        idleUntil(() -> true);
        assertFalse(shows(pick, "柏林"));
        // One Chinese character is enough to list the city. Tapping it stores city id 337.
        field.setText("柏");
        tap(pick, "柏林");
        idleUntil(() -> pick.isFinishing());
        assertEquals("337", SPUtils.getInstance().getString("city_id"));
        assertEquals("Berlin", SPUtils.getInstance().getString("city_name_en"));
        // The label follows the picked city (the popup now stores city_name_local too).
        idleUntil(() -> "Berlin".equals(((TextView) home(main, R.id.textAddress)).getText().toString()));
        assertEquals("柏林美食", ((TextView) home(main, R.id.textTitle)).getText().toString());
    }

    static void locateAt(double latitude, double longitude) {
        // Always grants both location permissions. Unless latitude is NaN, it also installs a GPS
        // fix stamped with the current time as the last known location. A NaN latitude leaves the
        // last known location untouched, which the time-out case relies on after clearing it.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (Double.isNaN(latitude)) {
            return;
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void locatedCityIsOfferedAndSwitchedTo() {
        // A fix in central Berlin, which differs from the default city, so the prompt appears.
        // Confirming stores id 337 with both names, updates both home labels and hides the prompt.
        locateAt(52.5205, 13.4049);
        MainActivity main = main();
        idleUntil(() -> shows(main, "定位到您在柏林,是否切换至该城市进行寻味?"));
        assertTrue(shows(main, "提示"));
        tap(main, "确定");
        assertEquals("337", SPUtils.getInstance().getString("city_id"));
        assertEquals("柏林", SPUtils.getInstance().getString("city_name"));
        assertEquals("Berlin", SPUtils.getInstance().getString("city_name_en"));
        assertEquals("柏林", ((TextView) home(main, R.id.textAddress)).getText().toString());
        assertEquals("柏林美食", ((TextView) home(main, R.id.textTitle)).getText().toString());
        assertFalse(shows(main, "提示"));
    }

    /** Runs the looper for a while of real time, so the app's requests have come back. */
    static void settle(MainActivity main) {
        // The deadline is fixed before the idle loop starts, so the call always lasts at least
        // three seconds of wall-clock time, however little work is pending.
        long end = System.currentTimeMillis() + 3000;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void noOfferForTheCurrentCityAndTheFailures() {
        // Located in the current city (the default Munich): no offer to switch to it.
        locateAt(48.1372, 11.5756);
        MainActivity inMunich = main();
        idleUntil(() -> shows(inMunich, "金龙酒家 · 编辑推荐"));
        // settle gives a late prompt time to appear before the test asserts that none did. city_id
        // keeps the default 336.
        settle(inMunich);
        assertFalse(texts(inMunich).toString(), shows(inMunich, "提示"));
        assertEquals("336", SPUtils.getInstance().getString("city_id"));

        // Far from every known city: the geocoder names none, nothing is offered.
        locateAt(0.5, 0.5);
        MainActivity nowhere = main();
        settle(nowhere);
        assertFalse(shows(nowhere, "提示"));

        // No position within the 20 s time-out.
        shadowOf((LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        // The last known fix is cleared and NaN is passed, so permissions stay granted but there
        // is no position. The looper is then moved 21 seconds ahead, past the 20 s limit, before
        // the test waits for the failure toast.
        locateAt(Double.NaN, 0);
        main();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        idleUntil(() -> "定位失败".equals(toast()));

        // Permission refused.
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity refused = main();
        idleUntil(() -> shadowOf(refused).getLastRequestedPermission() != null);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        // The pending request is answered by calling onRequestPermissionsResult directly, with -1
        // for both permissions, which is the value of PERMISSION_DENIED.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        idleUntil(() -> "未获得定位权限！".equals(toast()));
    }
}
