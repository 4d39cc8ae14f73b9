/*
 * Robolectric tests drive the shop detail, delivery shop, review list, review writing, booking,
 * favourites, map and share screens against a seeded server, and check what they show: visible
 * text, toasts and started intents. Each test builds its activities with Robolectric and acts
 * through tap, click and touch helpers that run the main looper around each action. It then waits
 * with idleUntil or until for the screen to catch up. Logging in calls the Retrofit service
 * directly and stores the token in SPUtils, which the @Before method clears, so every test starts
 * logged out. WeChat sharing is watched through a shadow of WXAPIFactory whose static fields
 * record the app id and each request sent.
 */
package wellalio.kaytrip.com;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.utils.ArmsUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import okhttp3.MultipartBody;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;
import wellalio.kaytrip.com.mvp.ui.activity.AppointmentActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ArticleDActivity;
import wellalio.kaytrip.com.mvp.ui.activity.CommentActivity;
import wellalio.kaytrip.com.mvp.ui.activity.LoginActivity;
import wellalio.kaytrip.com.mvp.ui.activity.NewShopDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.OrderDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopEvaluateListActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopMapActivity;
import wellalio.kaytrip.com.mvp.ui.fragment.CollectionFragment;
import wellalio.kaytrip.com.mvp.ui.fragment.ShopDesFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The restaurant page jobs against the replacement server, as seeded. */
@RunWith(AppTestRunner.class)
@Config(shadows = ShopPageJobsTest.ShadowWXAPIFactory.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi")
public class ShopPageJobsTest extends AppTestSupport {

    /** A 1x1 PNG, the picture the picker returns. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /**
     * The Robolectric application is the context for every intent built here, the queue read by
     * nextStarted, and the package manager that the map test installs packages into.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Where the app hands a share to WeChat: the SDK object it gets records what it is sent. */
    @Implements(WXAPIFactory.class)
    public static class ShadowWXAPIFactory {
        /**
         * The last app id the app passed to createWXAPI. The field is static because the shadowed
         * factory method is static, so it outlives a test unless reset() clears it.
         */
        static String appId;
        /**
         * Every request the app handed to sendReq, in order. The share test counts these to prove
         * that a later share did or did not reach the SDK.
         */
        static final List<BaseReq> sent = new ArrayList<>();

        /**
         * Replaces the SDK factory: the id is recorded and the app gets a dynamic proxy instead of
         * a real client, so nothing leaves the test process.
         */
        @Implementation
        protected static IWXAPI createWXAPI(Context context, String id, boolean check) {
            appId = id;
            // Only sendReq is recorded; every other IWXAPI call falls through to the default
            // return value below.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) -> {
                if (m.getName().equals("sendReq")) {
                    sent.add((BaseReq) a[0]);
                }
                // Boolean methods answer true and int methods answer 0, so checks such as whether
                // the app is installed let the share go ahead. All other methods, void ones
                // included, get null.
                return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null;
            });
        }
    }

    @Before
    public void reset() {
        // Logged out, and no WeChat app id saved yet.
        SPUtils.getInstance().clear();
        // Both shadow fields are static, so without this a request from one test would count in
        // the next test's size assertions.
        ShadowWXAPIFactory.appId = null;
        ShadowWXAPIFactory.sent.clear();
    }

    @Test
    public void restaurantPageLoggedOutThenReloadsOnLogin() {
        ShopDetailActivity page = open(ShopDetailActivity.class, "1");
        idleUntil(() -> texts(page).contains("金龙酒家"));
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.containsAll(List.of("+49 89 1234567", "Sendlinger Str. 10, 80331 München",
                "U3/U6 Marienplatz 步行3分钟", "11:30-22:00", "中餐", "粤菜", "收藏")));
        // Only the form of these labels is checked, such as "12条评价", because the review count and
        // average price change as other tests add reviews.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("\\d+条评价")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("[\\d.]+€/人")));

        // Logged out, collecting and writing a review send the user to the login screen.
        tap(page.findViewById(R.id.viewCollect));
        // While logged out, the tap starts LoginActivity and nothing else. nextStarted consumes
        // that intent, so the next check sees only the intent from the second tap.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(page.findViewById(R.id.viewEvaluate));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The seeded user has this shop among the favourites: after the login the page shows it.
        login();
        // login() only stores the token; the page reloads its favourite state only when this
        // tagged event arrives, just as a real login would post it.
        EventBus.getDefault().post("", "loginSuccess");
        idleUntil(() -> texts(page).contains("已收藏"));

        tap(page.findViewById(R.id.imageBackWrite));
        assertTrue(page.isFinishing());
    }

    @Test
    public void favouriteAndUnfavouriteOnBothScreensTheListFollows() {
        login();
        // The favourites list is created before any toggling, so the test checks that it updates
        // live while open, not that it reads fresh data when built.
        FragmentActivity host = favourites();

        ShopDetailActivity page = open(ShopDetailActivity.class, "4");
        idleUntil(() -> texts(page).contains("川味小厨") && texts(page).contains("收藏"));
        tap(page.findViewById(R.id.viewCollect));
        idleUntil(() -> texts(page).contains("已收藏"));
        // toast() reads the latest toast, so this must run before the second tap replaces it.
        assertEquals("收藏成功", toast());
        idleUntil(() -> texts(host).contains("川味小厨"));
        tap(page.findViewById(R.id.viewCollect));
        idleUntil(() -> texts(page).contains("收藏") && !texts(page).contains("已收藏"));
        assertEquals("已取消收藏", toast());
        idleUntil(() -> !texts(host).contains("川味小厨"));

        // On the delivery shop screen the collect control lives in the shop info tab rather than
        // on the activity, so it is reached through shopInfoTab().
        NewShopDetailActivity shop = open(NewShopDetailActivity.class, "6");
        View des = shopInfoTab(shop);
        TextView label = des.findViewById(R.id.textCollect);
        assertEquals("收藏", label.getText().toString());
        tap(des.findViewById(R.id.viewCollect));
        idleUntil(() -> "已收藏".contentEquals(label.getText()));
        assertEquals("收藏成功", toast());
        idleUntil(() -> texts(host).contains("柏林饺子馆"));
        tap(des.findViewById(R.id.viewCollect));
        idleUntil(() -> "收藏".contentEquals(label.getText()));
        assertEquals("已取消收藏", toast());
        idleUntil(() -> !texts(host).contains("柏林饺子馆"));
    }

    @Test
    public void shopReviewsPageOnScroll() {
        CommonService api = api();
        String token = login();
        // Counts the reviews already on the server's first two pages for store 7. The loop then
        // posts reviews up to 12, which fills the first page of 10 and leaves a shorter second
        // page. For example, with 3 existing reviews it posts 9; with 12 or more it posts none.
        int count = reviews("7", 1).size() + reviews("7", 2).size();
        for (int i = count; i < 12; i++) {
            List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("store_id", "7").addFormDataPart("score", "7")
                    .addFormDataPart("api_token", token).addFormDataPart("per_person_price", "20")
                    .addFormDataPart("comment", "第" + i + "次来").build().parts();
            // Each review goes straight through the service. The status is checked here so that a
            // rejected post fails at its source rather than as a wrong count later.
            assertEquals(200, api.addEvaluations(parts).blockingFirst().getStatus());
        }

        ShopDetailActivity page = open(ShopDetailActivity.class, "7");
        idleUntil(() -> texts(page).contains("维也纳茶餐厅"));
        tap(page.findViewById(R.id.viewEvaluateNum));
        ShopEvaluateListActivity list = start(ShopEvaluateListActivity.class);
        assertEquals("维也纳茶餐厅", list.getTitle().toString());
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // The adapter's data is counted, not the laid-out rows, and 10 is the size the test
        // expects for the first page.
        idleUntil(() -> adapterItems(rows) == 10);
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("小明", "20€")));
        // A review without the shop's reply hides the reply block.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.view01).getVisibility());

        // Scrolled to the end, the second page (shorter than a page) follows, and paging stops.
        int total = reviews("7", 1).size() + reviews("7", 2).size();
        // Scrolling to the last item is what triggers the list's load-more request.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // The total is read back from the server after the posts, so the check holds however many
        // reviews earlier tests left. The wait ends only once both pages are in the adapter.
        idleUntil(() -> adapterItems(rows) == total);
    }

    @Test
    public void writeAReviewWithStarsPriceTextAndPhotos() throws Exception {
        login();
        ShopDetailActivity page = open(ShopDetailActivity.class, "6");
        idleUntil(() -> texts(page).contains("柏林饺子馆"));
        tap(page.findViewById(R.id.viewEvaluate));
        CommentActivity comment = start(CommentActivity.class);
        assertEquals("柏林饺子馆", comment.getTitle().toString());

        tap(comment.findViewById(R.id.btnComment));
        assertEquals("请给该店铺打分！", toast());
        assertFalse(comment.isFinishing());

        // 4.5 stars must register before submitting; the first submit without a rating showed the
        // toast and kept the screen open.
        touchStars(comment.findViewById(R.id.simpleRatingBar), 4.5f);
        pickPhotos(comment, 2);
        ((EditText) comment.findViewById(R.id.editPrice)).setText("28");
        ((EditText) comment.findViewById(R.id.editComment)).setText("饺子皮薄馅大");
        tap(comment.findViewById(R.id.btnComment));
        // The activity finishing is the sign that the upload succeeded; the toast is read only
        // afterwards.
        idleUntil(comment::isFinishing);
        assertEquals("评价成功！", toast());

        EvaluationList.DataBean mine = reviews("6", 1).get(0);
        assertEquals("饺子皮薄馅大", mine.getComment());
        // The server stores twice the star count: 4.5 stars were touched and the score read back
        // is 9.
        assertEquals(9f, mine.getScore(), 0);
        assertEquals("28", mine.getPer_person_price());
        assertEquals(2, mine.getPictures().size());
    }

    @Test
    public void reviewFromAnOrderGoesToTheOrdersShop() {
        login();
        // Order 100002 is expected to show the comment button once loaded; its target shop comes
        // from the order data, not from any id passed here.
        Intent intent = new Intent(app, OrderDetailActivity.class).putExtra("order_id", "100002");
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View button = order.findViewById(R.id.viewComment);
        idleUntil(() -> button.getVisibility() == View.VISIBLE);
        tap(button);
        Intent next = nextStarted();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        // The comment screen gets the order's shop id and title as extras, the same keys the shop
        // page uses.
        assertEquals("3", next.getStringExtra("id"));
        assertEquals("亚洲生鲜超市", next.getStringExtra("title"));
    }

    @Test
    public void bookATableAndSeeTheConfirmation() {
        login();
        ShopDetailActivity page = open(ShopDetailActivity.class, "1");
        idleUntil(() -> texts(page).contains("金龙酒家"));
        tap(page.findViewById(R.id.btnAppointment));
        AppointmentActivity booking = start(AppointmentActivity.class);

        // Tomorrow is used so the chosen date is in the future whatever day the test runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ((MaterialCalendarView) booking.findViewById(R.id.calendarView)).setSelectedDate(CalendarDay.from(tomorrow));
        tap(booking.findViewById(R.id.viewTime));
        idleUntil(() -> texts(booking).contains("请选择时间"));
        click(booking, "12:00-13:00");
        assertEquals("12:00-13:00", ((TextView) booking.findViewById(R.id.textTime)).getText().toString());
        tap(booking.findViewById(R.id.radio34));
        ((EditText) booking.findViewById(R.id.editName)).setText("王先生");

        // No phone: the server refuses and no confirmation shows.
        tap(booking.findViewById(R.id.btnSure));
        // The refusal arrives as a toast after a network round trip, so the test waits for it
        // instead of asserting at once.
        idleUntil(() -> "请填写正确的联系电话".equals(toast()));
        assertFalse(texts(booking).stream().anyMatch(t -> t.startsWith("预约日期:")));

        ((EditText) booking.findViewById(R.id.editPhone)).setText("+49 151 2345678");
        tap(booking.findViewById(R.id.btnSure));
        // %tF formats the calendar as year-month-day, for example 2024-03-09, the form the
        // confirmation text is compared against.
        String day = String.format("%tF", tomorrow);
        // until() instead of idleUntil() so that a timeout reports everything the booking screen
        // shows.
        until(booking, () -> texts(booking).contains("预约日期:" + day + " 12:00-13:00\n就餐人数:3-4"));
        click(booking, "知道了");
        idleUntil(() -> texts(booking).stream().noneMatch(t -> t.startsWith("预约日期:")));
    }

    @Test
    public void myFavouritesLoggedOutLoggedInAndAfterUnfavourite() {
        FragmentActivity host = favourites();
        // Logged out, the fragment shows a login prompt view. Its presence is polled because the
        // fragment may build its content after the transaction.
        until(host, () -> host.findViewById(R.id.textLogin) != null);
        View login = host.findViewById(R.id.textLogin);
        tap(login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login();
        EventBus.getDefault().post("", "loginSuccess");
        idleUntil(() -> texts(host).contains("金龙酒家"));
        click(host, "金龙酒家");
        Intent next = nextStarted();
        assertEquals("1", next.getStringExtra("id"));

        ShopDetailActivity page = Robolectric.buildActivity(ShopDetailActivity.class, next).setup().get();
        idleUntil(() -> texts(page).contains("已收藏"));
        tap(page.findViewById(R.id.viewCollect));
        // Unfavouriting on the detail page removes the shop from the favourites list that is still
        // open in the other activity.
        idleUntil(() -> !texts(host).contains("金龙酒家"));
        // Collected again, as seeded.
        idleUntil(() -> texts(page).contains("收藏"));
        tap(page.findViewById(R.id.viewCollect));
        idleUntil(() -> texts(host).contains("金龙酒家"));
    }

    @Test
    public void shareToWeChatFetchesTheAppIdThenHandsTheCardToTheSdk() {
        ShopDetailActivity page = open(ShopDetailActivity.class, "1");
        idleUntil(() -> texts(page).contains("金龙酒家"));
        tap(page.findViewById(R.id.imageShare));
        // The share first has to fetch the app id from the server, so the test waits for the first
        // recorded request rather than for a fixed time.
        idleUntil(() -> !ShadowWXAPIFactory.sent.isEmpty());
        // After the fetch the id is both saved in SPUtils under "app_id" and passed to the SDK
        // factory; the next share relies on the saved copy.
        assertEquals("wx0000000000local", SPUtils.getInstance().getString("app_id"));
        assertEquals("wx0000000000local", ShadowWXAPIFactory.appId);
        SendMessageToWX.Req req = (SendMessageToWX.Req) ShadowWXAPIFactory.sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("金龙酒家", req.message.title);
        assertEquals("慕尼黑老城里的粤菜馆，早茶与烧腊。", req.message.description);
        assertEquals("pages/show/show?id=1", ((WXMiniProgramObject) req.message.mediaObject).path);
        // The thumbnail must be present and no larger than 100 * 1024 = 102400 bytes.
        assertTrue(req.message.thumbData.length > 0 && req.message.thumbData.length <= 100 * 1024);

        // With the id saved, the delivery shop's page shares at once.
        NewShopDetailActivity shop = open(NewShopDetailActivity.class, "3");
        idleUntil(() -> texts(shop).contains("亚洲生鲜超市"));
        tap(shop.findViewById(R.id.imageShare));
        idleUntil(() -> ShadowWXAPIFactory.sent.size() == 2);
        assertEquals("pages/show/show?id=3",
                ((WXMiniProgramObject) ((SendMessageToWX.Req) ShadowWXAPIFactory.sent.get(1)).message.mediaObject).path);

        // An empty app id from the server is not shared with, nor asked for again: one popup, closed.
        ArticleDActivity article = open(ArticleDActivity.class, "1");
        // The article's content is waited for so that the share button acts on a loaded page.
        idleUntil(() -> texts(article).contains("KayTrip编辑部"));
        // Removing the saved id forces the next share to ask the server again, which now answers
        // with an empty id.
        SPUtils.getInstance().remove("app_id");
        // Each view added to the decor view, such as a progress popup, is recorded. Exactly one
        // addition proves the empty id was not retried with another popup.
        List<View> popups = new ArrayList<>();
        ((ViewGroup) article.getWindow().getDecorView()).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                popups.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // The server's seed is changed before the tap so the fetch sees the empty id.
        serverAppId("");
        try {
            tap(article.findViewById(R.id.imageRight));
            idleUntil(() -> !texts(article).contains("分享中.."));
            // After the progress text goes, the looper keeps running for one more second of wall
            // time, so a delayed retry or share would still be caught by the counts below.
            long settled = System.currentTimeMillis() + 1000;
            idleUntil(() -> System.currentTimeMillis() > settled);
        } finally {
            // Restored in finally so later tests get a usable id even if this one fails.
            serverAppId("wx0000000000local");
        }
        assertEquals(1, popups.size());
        // Still two requests, the ones from the two earlier shares: the empty id led to no
        // sendReq.
        assertEquals(2, ShadowWXAPIFactory.sent.size());
    }

    /** Sets the WeChat app id the replacement server hands out, in its seed outside the sandbox. */
    private static void serverAppId(String id) {
        try {
            // The class is loaded through the system class loader so the reflection reaches the
            // copy the running server uses. The chain is the static seed field, its config object,
            // then that object's wechat_appid field.
            Field seed = ClassLoader.getSystemClassLoader().loadClass("stubs.server.Data").getDeclaredField("seed");
            seed.setAccessible(true);
            Field config = seed.getType().getDeclaredField("config");
            config.setAccessible(true);
            Field appId = config.getType().getDeclaredField("wechat_appid");
            appId.setAccessible(true);
            // seed is static, hence get(null); the new id is written into the config instance the
            // seed holds.
            appId.set(config.get(seed.get(null)), id);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes a test failure rather than a checked exception each
            // caller must declare.
            throw new AssertionError(e);
        }
    }

    @Test
    public void shopOnTheMapAndTheInstalledMapApps() {
        ShopDetailActivity page = open(ShopDetailActivity.class, "1");
        idleUntil(() -> texts(page).contains("金龙酒家"));
        tap(page.findViewById(R.id.viewAddress));
        ShopMapActivity map = start(ShopMapActivity.class);
        assertEquals("金龙酒家", map.getTitle().toString());
        // The marker is read from the tag of the map view's first child; the coordinates and
        // snippet are checked on its options.
        Marker marker = (Marker) ((MapView) map.findViewById(R.id.mMap)).getChildAt(0).getTag();
        assertEquals(48.1374, marker.getOptions().getPosition().latitude, 1e-9);
        assertEquals(11.5731, marker.getOptions().getPosition().longitude, 1e-9);
        assertEquals("Sendlinger Str. 10, 80331 München", marker.getOptions().getSnippet());

        tap(map.findViewById(R.id.viewOpen));
        assertEquals("你还未安装任何地图APP！", toast());

        // Until these packages exist, the open button only toasts that no map app is installed.
        for (String app : List.of("com.autonavi.minimap", "com.google.android.apps.maps")) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            // The packages are installed in Robolectric's package manager, where the app's
            // installed-app check finds them. The third map app stays uninstalled, so its entry
            // must not appear.
            shadowOf(this.app.getPackageManager()).installPackage(info);
        }
        tap(map.findViewById(R.id.viewOpen));
        idleUntil(() -> texts(map).contains("请选择地图APP"));
        assertTrue(texts(map).containsAll(List.of("高德地图", "谷歌地图")));
        assertFalse(texts(map).contains("百度地图"));
        click(map, "谷歌地图");
        Intent navi = nextStarted();
        // The navigation intent carries the shop's coordinates in the chosen app's URI scheme and
        // is pinned to that app's package.
        assertEquals("google.navigation:q=48.1374,11.5731&mode=d", navi.getDataString());
        assertEquals("com.google.android.apps.maps", navi.getPackage());
    }

    @Test
    public void callTheShopFromBothPages() {
        ShopDetailActivity page = open(ShopDetailActivity.class, "1");
        idleUntil(() -> texts(page).contains("金龙酒家"));
        tap(page.findViewById(R.id.viewCall));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Uri.decode undoes the encoding of spaces and the plus sign in the dial URI before
        // comparing the number.
        assertEquals("tel:+49 89 1234567", Uri.decode(dial.getDataString()));

        NewShopDetailActivity shop = open(NewShopDetailActivity.class, "3");
        tap(shopInfoTab(shop).findViewById(R.id.viewPhone));
        assertEquals("tel:+49 89 7654321", Uri.decode(nextStarted().getDataString()));

        // A shop without a number (and without transport) dials nothing.
        ShopDetailActivity closed = open(ShopDetailActivity.class, "2");
        idleUntil(() -> texts(closed).contains("无交通信息"));
        tap(closed.findViewById(R.id.viewPhone));
        // A tap that starts nothing leaves the queue empty. The earlier intents were already
        // consumed by nextStarted, so null here means this tap started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void previewReviewPhotosAndPickedPhotos() throws Exception {
        ShopEvaluateListActivity list = Robolectric.buildActivity(ShopEvaluateListActivity.class,
                new Intent(app, ShopEvaluateListActivity.class).putExtra("id", "1").putExtra("title", "金龙酒家")).setup().get();
        idleUntil(() -> texts(list).contains("感谢光临，欢迎再来！"));
        // The older review, with the shop's reply, has two photos.
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Both rows and both photos of the second row must be laid out before the photo grid can
        // be clicked.
        until(list, () -> rows.getChildCount() == 2
                && ((GridView) rows.getChildAt(1).findViewById(R.id.gridPic)).getChildCount() == 2);
        GridView photos = rows.getChildAt(1).findViewById(R.id.gridPic);
        // Clicking the photo at position 1 should open the preview on that same page.
        photos.performItemClick(photos.getChildAt(1), 1, 1);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview dialog's content holds the pager as its first child; the current item must
        // match the tapped position.
        ViewPager pager = (ViewPager) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());

        login();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class,
                new Intent(app, CommentActivity.class).putExtra("id", "6").putExtra("title", "柏林饺子馆")).setup().get();
        pickPhotos(comment, 3);
        RecyclerView grid = comment.findViewById(R.id.mRecyclerView);
        tap(grid.findViewHolderForAdapterPosition(2).itemView);
        Dialog picked = ShadowDialog.getLatestDialog();
        // A new dialog shows for the picked photos; comparing with the preview proves the
        // latest-dialog lookup did not return the old one.
        assertTrue(picked != preview && picked.isShowing());
        // Removing a photo updates the count.
        tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_del));
        // Three photos were picked; deleting the first one should bring the counter label from
        // "3/9" to "2/9".
        idleUntil(() -> "2/9".equals(((TextView) comment.findViewById(R.id.textPicNum)).getText().toString()));
    }

    // --- helpers ---

    private <T extends Activity> T open(Class<T> screen, String id) {
        // Builds and runs the activity through its setup lifecycle with only an "id" extra, as
        // when a shop is opened from a list.
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("id", id)).setup().get();
    }

    /** Builds the activity the app just started, with the intent it gave. */
    private <T extends Activity> T start(Class<T> screen) {
        // Reuses the app's own intent so any extras it set, such as the title, reach the new
        // activity; the class check makes a wrong target fail here.
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private Intent nextStarted() {
        // Each call takes one intent off Robolectric's queue, so repeated calls see successive
        // starts and never the same one twice.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    /** My favourites as the app makes it: CollectionFragment.newInstance() on a screen of its own. */
    private FragmentActivity favourites() {
        // A bare FragmentActivity hosts the fragment, and commitNow attaches it at once so its
        // views exist when this returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CollectionFragment.newInstance()).commitNow();
        return host;
    }

    /** The 商家 tab of a delivery shop, once loaded. */
    private View shopInfoTab(NewShopDetailActivity shop) {
        TabLayout tabs = shop.findViewById(R.id.tabLayout);
        // The tabs appear only after the shop loads. Index 1 is selected, and the fragment is
        // looked up afterwards because it is created on selection.
        idleUntil(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        // Queried again on every poll, since the fragment list changes as the pager creates pages;
        // only a ShopDesFragment with a built view counts.
        Supplier<Fragment> des = () -> shop.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopDesFragment && f.getView() != null).findFirst().orElse(null);
        idleUntil(() -> des.get() != null);
        return des.get().getView();
    }

    private static String login() {
        // Logs in through the service with the seeded account. Storing the token in SPUtils is
        // what the app reads as logged in, and reset() undoes it.
        String token = api().tokenPwd("49", "15112345678", "123456").blockingFirst().getData().getToken();
        SPUtils.getInstance().put("api_token", token);
        return token;
    }

    private static CommonService api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CommonService.class);
    }

    private static List<EvaluationList.DataBean> reviews(String store, int page) {
        return api().evaluationList(store, page).blockingFirst().getData();
    }

    private static int adapterItems(RecyclerView rows) {
        // The adapter is cast to BaseQuickAdapter to count its data items, which include rows not
        // yet laid out on screen.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
    }

    /** A tap, with the main looper run before and after: the bound views take one tap until it runs. */
    private static void tap(View view) {
        // Running the looper before the click lets pending binding finish, so the click reaches a
        // listener that is already set.
        idleUntil(() -> true);
        view.performClick();
        idleUntil(() -> true);
    }

    /** Taps a visible view showing the text (a list row, or the view or its clickable parent). */
    private static void click(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        // Climbs from the matched text toward a clickable ancestor. A row inside an AdapterView is
        // clicked as a list item instead, since such rows are usually not clickable themselves.
        while (!view.isClickable()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                // The position comes from the list itself, so the item click reports the same
                // position and id a real tap would.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idleUntil(() -> true);
                return;
            }
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** idleUntil, telling what the screen shows when it times out. */
    private static void until(Activity screen, BooleanSupplier condition) {
        try {
            idleUntil(condition);
        } catch (AssertionError e) {
            // On timeout the failure message lists every text on the screen, with the original
            // timeout kept as the cause.
            throw new AssertionError(texts(screen).toString(), e);
        }
    }

    private static View find(View view, String text) {
        // Hidden or gone subtrees are skipped, so text in a view that is not showing is never
        // matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched last to first, so views drawn on top, such as a dialog added
            // last, are found before views beneath them.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built from a custom view has no plain text, so the texts of that view's
        // TextViews are joined in tree order.
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            List<String> texts = new ArrayList<>();
            collectTexts(toast.getView(), texts);
            text = String.join("", texts);
        }
        return text;
    }

    private static void collectTexts(View view, List<String> out) {
        // Depth first and in child order; a TextView's own children are not searched.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A finger lifted on the bar where the given number of stars ends. */
    private static void touchStars(ScaleRatingBar bar, float stars) {
        // One star's size is taken as a fifth of the width, capped by the height for bars wider
        // than five square stars. For example, a 500 by 80 bar gives min(100, 80) = 80.
        float star = Math.min(bar.getWidth() / 5f, bar.getHeight());
        // The touch lands a quarter star before where the given rating ends. With padding 0,
        // 80-pixel stars and 4.5 stars, x = 4.25 * 80 = 340, inside the half star that ends at
        // 4.5.
        float x = bar.getPaddingLeft() + (stars - 0.25f) * star;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        // The bar must report exactly the requested rating, so a touch that rounds differently
        // fails here rather than at the server.
        assertEquals(stars, bar.getRating(), 0);
    }

    /** Taps the add cell and answers the picker with n pictures. */
    private void pickPhotos(CommentActivity comment, int n) throws Exception {
        RecyclerView grid = comment.findViewById(R.id.mRecyclerView);
        // The add cell is the grid's last item; its inner view is tapped, not the row.
        tap(grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.fiv));
        Intent pick = shadowOf(comment).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // All files go into one ClipData, the form a multi-select picker returns; the first item
        // creates it and the others are appended.
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            // nanoTime keeps file names from repeated calls apart in the shared cache directory.
            File file = new File(app.getCacheDir(), "photo" + i + "_" + System.nanoTime() + ".png");
            Files.write(file.toPath(), PNG);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData("photos", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // The result is delivered as the answer to the exact pick intent the screen started, so
        // the activity matches it to its request.
        shadowOf(comment).receiveResult(pick, Activity.RESULT_OK, result);
        // Waits until the counter shows n picked photos out of 9, for example "2/9", before
        // continuing.
        idleUntil(() -> (n + "/9").equals(((TextView) comment.findViewById(R.id.textPicNum)).getText().toString()));
        // A forced measure and layout at 1000 pixels wide creates view holders for the new cells,
        // so callers can find them by adapter position.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
    }
}
