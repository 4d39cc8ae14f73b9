/*
 * Robolectric tests that drive the app's payment, coupon, order-list, order-detail and
 * WeChat-return screens against the HTTP API of a running server and check both the screens and
 * the server's answers. Each test first gets a token through login(), which the screens read from
 * SPUtils, then usually creates a fresh unpaid order with order() and opens screens through
 * open(), which records every controller so closeScreens can destroy it. The helpers idle the main
 * looper after each tap, or poll with idleUntil, because the screens load over the network and
 * post their results. Orders created by one test stay on the server for the rest of the run.
 */
package wellalio.kaytrip.com;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.braintreepayments.api.BraintreeFragment;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wellalio.kaytrip.com.mvp.ui.activity.CommentActivity;
import wellalio.kaytrip.com.mvp.ui.activity.LoginActivity;
import wellalio.kaytrip.com.mvp.ui.activity.MainActivity;
import wellalio.kaytrip.com.mvp.ui.activity.OrderDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.PayOrderActivity;
import wellalio.kaytrip.com.mvp.ui.adapter.MyOrderAdapter;
import wellalio.kaytrip.com.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PaymentJobsTest extends AppTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every activity the tests open is listed here, in opening order, so that closeScreens can
     * take it down even when an assertion failed midway.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** blankj's SPUtils outlives a test: each starts logged out, and ends with its screens closed. */
    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear();
    }

    @After
    public void closeScreens() {
        // Runs what the last taps posted: ButterKnife takes clicks again only then.
        shadowOf(Looper.getMainLooper()).idle();
        // Screens that already finished and were destroyed, such as a WXPayEntryActivity that
        // closed itself, are skipped so destroy is not run twice.
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start, resume and visible, so its views are
        // bound and its first requests are sent before this returns.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    // ---- helpers: the server's API, screens, views ----

    private static JSONObject call(String method, String path, String form) throws Exception {
        // A GET carries the form as the query string and a POST writes it as a URL-encoded body.
        // The form is sent as given, so callers must pass values that are already encoded, as
        // order() does with "%20".
        boolean get = "GET".equals(method);
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.app.example" + path + (get ? "?" + form : "")).openConnection();
        c.setRequestMethod(method);
        if (!get) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws an IOException from getInputStream on an error status of 400 or
        // above, so a refused call fails the test instead of returning a JSON error.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static String login() throws Exception {
        // The token comes from data.token of the password login answer. It is stored under
        // "api_token" so that screens opened afterwards act as this user.
        String token = call("POST", "/api/auth/tokens/password", "country_code=49&number=15112345678&password=123456")
                .getJSONObject("data").getString("token");
        SPUtils.getInstance().put("api_token", token);
        return token;
    }

    /** An unpaid delivery order of user 1 at 亚洲生鲜超市: 2 × 大白菜 and 1 × 老干妈辣酱, €11.48 with the fees. */
    private static JSONObject order(String token) throws Exception {
        // Each call creates a new order on the server with a new id, left unpaid. Items are sent
        // as parallel items_pid[] and items_num[] arrays, here product 2001 twice and 2004 once.
        return call("POST", "/api/store-products/create-new-order", "api_token=" + token + "&store_id=3"
                + "&items_pid[]=2001&items_num[]=2&items_pid[]=2004&items_num[]=1&shipping_type=1&contact_name=Li"
                + "&mobile_number=15112345678&address=Sonnenstr.%201&postcode=80333&city_id=336").getJSONObject("data");
    }

    private static JSONObject info(String token, int id) throws Exception {
        // Returns the data object of the order's server record; the tests read order_status and
        // total_price from it to see what the server holds, apart from what the screen shows.
        return call("GET", "/api/store-products/my-order-info", "api_token=" + token + "&order_id=" + id).getJSONObject("data");
    }

    /** PayOrderActivity with the extras SureOrderActivity gives. */
    private PayOrderActivity pay(JSONObject order, String cash) throws Exception {
        // The ids go in as strings, as the screen reads them. is_support_cash "1" shows the cash
        // row and "0" hides it.
        Intent i = new Intent(app, PayOrderActivity.class).putExtra("order_id", "" + order.getInt("id"))
                .putExtra("price", order.getString("total_price")).putExtra("store_name", "亚洲生鲜超市")
                .putExtra("store_id", "3").putExtra("is_support_cash", cash);
        PayOrderActivity pay = open(PayOrderActivity.class, i);
        // The screen is ready once the Braintree token is fetched and its fragment is in place.
        idleUntil(() -> pay.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BraintreeFragment));
        return pay;
    }

    /** A tap, and what it posts (ButterKnife ignores the next tap until then). */
    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The count is taken before the tap, so the wait ends only on a toast raised by this tap and
     * not on one left from earlier.
     */
    private static String clickForToast(View v) {
        int shown = ShadowToast.shownToastCount();
        click(v);
        idleUntil(() -> ShadowToast.shownToastCount() > shown);
        View t = ShadowToast.getLatestToast().getView();
        // A plain toast has no custom view and its text is read directly. Otherwise the last child
        // is taken at each level until a leaf is reached: for a layout holding an icon and then a
        // label, the label's text is returned.
        if (t == null) return ShadowToast.getTextOfLatestToast();
        while (t instanceof ViewGroup) t = ((ViewGroup) t).getChildAt(((ViewGroup) t).getChildCount() - 1);
        return ((TextView) t).getText().toString();
    }

    private static View find(View v, String text) {
        // A view that is not VISIBLE, GONE or INVISIBLE alike, cuts off its whole subtree. The
        // search is depth-first and returns the first TextView whose text matches exactly.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** WXPayEntryActivity started as WeChat starts it after a payment, built by the SDK's own channel. */
    private void weChatAnswers(int errCode) {
        // The answer is built as the SDK builds it: a PayResp carrying the given errCode, written
        // into a Bundle.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // app_pay_id is stored by the pay screen when the pay button is tapped, so this must run
        // after that tap; the test waits for that value before calling it.
        args.content = "weixin://sendresp?appid=" + SPUtils.getInstance().getString("app_pay_id");
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.bundle = bundle;
        // MMessageActV2.send takes the sender's package name from this context, so the wrapper
        // makes the message appear to come from the WeChat app.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // send only starts an activity, which Robolectric records. The recorded intent is taken
        // back and given the message token extra before being opened.
        Intent back = shadowOf(app).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // The entry screen is expected to handle the answer in onCreate and finish at once. The
        // idle that follows runs whatever it posted for the other screens.
        assertTrue(open(WXPayEntryActivity.class, back).isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity ordersTab() {
        // The main looper is idled after opening so the tab host's first setup finishes before the
        // third tab (index 2) is selected.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(2);
        idleUntil(() -> find(main.getWindow().getDecorView(), "待付款") != null);
        // The home tab has asked for the location permission; that request is not this job's.
        while (shadowOf(app).getNextStartedActivity() != null) ;
        return main;
    }

    /** The order list page of a tab (0 全部 … 4 已取消) once it has loaded. */
    private static RecyclerView page(MainActivity main, int tab) {
        // The orders fragment is found by the tag "订单". Its tab-th child fragment is taken as that
        // tab's page, so the child list's order is assumed to match the pager's.
        Fragment orders = main.getSupportFragmentManager().findFragmentByTag("订单");
        ((ViewPager) orders.getView().findViewById(R.id.viewPager)).setCurrentItem(tab);
        Fragment page = orders.getChildFragmentManager().getFragments().get(tab);
        RecyclerView list = page.getView().findViewById(R.id.mRecyclerView);
        // The page counts as loaded once its SwipeRefreshLayout stops refreshing; the list is
        // returned only then.
        idleUntil(() -> !((SwipeRefreshLayout) page.getView().findViewById(R.id.swipeLayout)).isRefreshing());
        return list;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Same pruning as find: hidden subtrees add nothing. TextView texts are collected in
        // depth-first order, so a row's texts can be checked with containsAll.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static MyOrderAdapter adapter(RecyclerView list) {
        return (MyOrderAdapter) list.getAdapter();
    }

    /** The bound row of an order, its list laid out. */
    private static View row(RecyclerView list, int id) {
        // measure with spec 0 (unspecified) and a 1080 × 20000 layout make the RecyclerView bind
        // far more rows than a screen would, so findViewHolderForAdapterPosition can return a row
        // far down the list.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // The row is looked up by order id in the adapter's data rather than by position. Null
        // means no such order is listed, which the tests use to wait for a row to appear or
        // vanish.
        for (int i = 0; i < adapter(list).getData().size(); i++) {
            if (adapter(list).getData().get(i).getId() == id) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    // ---- pay, the Braintree part ----

    @Test
    public void payScreenHandsWeChatPayToTheSdkTakesCashAndRefusesTheClosedMethods() throws Exception {
        // Logs from earlier tests are cleared so that the sendReq wait below ends only on this
        // test's hand-over.
        ShadowLog.clear();
        String token = login();
        JSONObject order = order(token);
        int id = order.getInt("id");
        PayOrderActivity pay = pay(order, "1");
        assertEquals("订单支付", pay.getTitle().toString());
        assertTrue(texts(pay).containsAll(Arrays.asList("亚洲生鲜超市", "€11.48", "原价：€11.48", "现金支付")));
        assertEquals("暂未开放！", clickForToast(pay.findViewById(R.id.viewPayPal)));
        assertEquals("暂未开放！", clickForToast(pay.findViewById(R.id.viewAlipay)));

        // The hand-over: the PayReq goes to WeChat's SDK, which refuses it here as WeChat is not installed.
        click(pay.findViewById(R.id.btnSurePay));
        idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        // The pay id the screen got from the server is stored in SPUtils; weChatAnswers later
        // sends it back in the answer's content.
        assertEquals("wx0000000000local", SPUtils.getInstance().getString("app_pay_id"));
        assertFalse(pay.isFinishing());
        // Handing the request to the SDK leaves the screen open and the order unpaid ("1") on the
        // server.
        assertEquals("1", info(token, id).getString("order_status"));

        // The cash row is picked first, so the next tap on the pay button confirms cash instead of
        // starting WeChat. The screen then closes, while the server still keeps the order as
        // unpaid.
        click(pay.findViewById(R.id.viewXJ));
        assertEquals("你的订单已确认，配送时请支付现金", clickForToast(pay.findViewById(R.id.btnSurePay)));
        assertTrue(pay.isFinishing());
        assertEquals("1", info(token, id).getString("order_status"));
        // From the order list or the detail the cash row stays hidden.
        assertEquals(View.GONE, pay(order, "0").findViewById(R.id.viewXJ).getVisibility());
    }

    // ---- coupon at payment ----

    @Test
    public void couponAtPaymentLowersThePriceOnlyForAValidCode() throws Exception {
        String token = login();
        JSONObject order = order(token);
        PayOrderActivity pay = pay(order, "1");
        EditText code = pay.findViewById(R.id.editYHQ);
        // The empty code is refused before any server check. Each later code gets its own message:
        // not found, below the minimum spend, or valid.
        assertEquals("优惠券码不能为空！", clickForToast(pay.findViewById(R.id.textYZ)));
        code.setText("NOPE");
        assertEquals("优惠券不存在", clickForToast(pay.findViewById(R.id.textYZ)));
        code.setText("WELCOME5");
        assertEquals("未达到使用门槛：满€10可用", clickForToast(pay.findViewById(R.id.textYZ)));
        assertEquals("€11.48", text(pay, R.id.textPrice));
        code.setText("SAVE10");
        assertEquals("优惠券有效，立减€0.75", clickForToast(pay.findViewById(R.id.textYZ)));
        // The valid code takes €0.75 off: 11.48 − 0.75 = 10.73. The server's total_price changes
        // to match, which the next line checks.
        assertEquals("€10.73", text(pay, R.id.textPrice));
        assertEquals("10.73", info(token, order.getInt("id")).getString("total_price"));
        Switch discount = pay.findViewById(R.id.switchYHQ);
        discount.setChecked(!discount.isChecked());
        discount.setChecked(!discount.isChecked());
        assertEquals(discount.isChecked() ? "€10.73" : "€11.48", text(pay, R.id.textPrice));
        // Cancelling frees SAVE10 again for the other tests of this JVM.
        call("GET", "/api/store-products/cancel-order", "api_token=" + token + "&order_id=" + order.getInt("id"));
    }

    // ---- my orders by status ----

    @Test
    public void ordersTabAsksToLogInThenListsEachStatus() throws Exception {
        MainActivity main = ordersTab();
        RecyclerView all = page(main, 0);
        // With no token stored, the list is empty and its parent shows a login view. Tapping it
        // starts LoginActivity.
        assertTrue(adapter(all).getData().isEmpty());
        click(((View) all.getParent()).findViewById(R.id.textLogin));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        String token = login();
        // The token is stored before the event is posted, so the tabs that reload on
        // "loginSuccess" fetch this user's orders.
        EventBus.getDefault().post("", "loginSuccess");
        // The filter for each tab, by index: "" lists all, then "1" unpaid, "2", "3", and "0"
        // cancelled.
        String[] status = {"", "1", "2", "3", "0"};
        for (int tab = 0; tab < status.length; tab++) {
            JSONArray mine = call("GET", "/api/store-products/my-order", "api_token=" + token + "&order_status=" + status[tab]).getJSONArray("data");
            RecyclerView list = page(main, tab);
            // Each page must list exactly the orders the server returns for its filter, in the
            // same order and with the same ids.
            idleUntil(() -> adapter(list).getData().size() == mine.length());
            for (int i = 0; i < mine.length(); i++) {
                assertEquals(mine.getJSONObject(i).getInt("id"), adapter(list).getData().get(i).getId());
                // Tab 0 mixes statuses, so only the filtered tabs have their rows' status checked.
                if (tab > 0) assertEquals(status[tab], adapter(list).getData().get(i).getOrder_status());
            }
        }
        // 100001 and 100002 are orders already on the server, one unpaid and one paid. An unpaid
        // row offers cancel and pay, and a paid row only the view button.
        View unpaid = row(page(main, 1), 100001), paid = row(page(main, 2), 100002);
        assertTrue(texts(unpaid).containsAll(Arrays.asList("亚洲生鲜超市", "大白菜", "老干妈辣酱", "共3件", "€11.48", "取消订单", "去支付")));
        assertFalse(texts(unpaid).contains("查看订单"));
        assertTrue(texts(paid).containsAll(Arrays.asList("嫩豆腐", "凉茶", "共5件", "查看订单")));
        assertFalse(texts(paid).contains("去支付"));
    }

    // ---- cancel an unpaid order ----

    @Test
    public void unpaidOrderRowPaysOrCancelsWithoutAsking() throws Exception {
        String token = login();
        int id = order(token).getInt("id");
        MainActivity main = ordersTab();
        RecyclerView unpaid = page(main, 1);
        // The order was created before the tab opened, so it is on the unpaid page's first load.
        idleUntil(() -> row(unpaid, id) != null);

        click(row(unpaid, id).findViewById(R.id.btnSurePay));
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("" + id, pay.getStringExtra("order_id"));
        assertEquals("11.48", pay.getStringExtra("price"));
        // Paying from a list row passes "0", so the cash row stays hidden on the pay screen.
        assertEquals("0", pay.getStringExtra("is_support_cash"));

        assertEquals("成功取消订单！", clickForToast(row(unpaid, id).findViewById(R.id.btnCancel)));
        // The cancel tap gives no confirmation dialog: the toast comes at once, the row leaves the
        // unpaid list, and the server sets status "0".
        idleUntil(() -> row(unpaid, id) == null);
        assertEquals("0", info(token, id).getString("order_status"));
        RecyclerView cancelled = page(main, 4);
        // The cancelled page was loaded before the cancel; it lists the order only after
        // "change_order" makes it reload.
        EventBus.getDefault().post("", "change_order");
        idleUntil(() -> row(cancelled, id) != null);
        assertTrue(texts(row(cancelled, id)).contains("查看订单"));
    }

    // ---- order detail and its actions ----

    @Test
    public void orderDetailShowsEachStateAndLeadsToPayReviewCourierAndCall() throws Exception {
        String token = login();
        MainActivity main = ordersTab();
        RecyclerView paidList = page(main, 2);
        idleUntil(() -> row(paidList, 100002) != null);
        click(row(paidList, 100002));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("100002", next.getStringExtra("order_id"));
        // detail() waits until the order id is shown, so every field below has been filled from
        // the loaded order.
        OrderDetailActivity paid = detail(next);
        JSONObject o = info(token, 100002);
        assertEquals("已付款", text(paid, R.id.textState));
        assertEquals("已支付", text(paid, R.id.textPayState));
        assertEquals("微信支付", text(paid, R.id.textPayWay));
        assertEquals("商家配送", text(paid, R.id.textSendType));
        assertEquals("由Lukas配送", text(paid, R.id.textLogistics));
        assertEquals("€" + o.getString("total_price"), text(paid, R.id.textAllPrice));
        assertTrue(texts(paid).containsAll(Arrays.asList("嫩豆腐", "× 1", "凉茶", "× 4", "100002", "亚洲生鲜超市")));
        // The review is for the order's store (3), not for a store with the order's id.
        click(paid.findViewById(R.id.viewComment));
        Intent review = shadowOf(app).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("3", review.getStringExtra("id"));
        click(paid.findViewById(R.id.viewLogistics));
        Intent web = shadowOf(app).getNextStartedActivity();
        // The first argument is only the failure message; it prints the whole intent with its
        // extras.
        assertEquals(web.toString() + web.getExtras(), "https://merchant.example/live/api/order-map?order_id=100002", web.getStringExtra("url"));
        click(paid.findViewById(R.id.viewPhone));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(o.getJSONObject("get_store").getString("phone_number"), dial.getData().getSchemeSpecificPart());
        click(paid.findViewById(R.id.textShopName));
        assertEquals("3", shadowOf(app).getNextStartedActivity().getStringExtra("id"));

        // 100003 is an already completed pickup order. Its detail shows no delivery fee, and its
        // comment entry is hidden.
        OrderDetailActivity done = detail(new Intent(app, OrderDetailActivity.class).putExtra("order_id", "100003"));
        assertEquals("订单完成", text(done, R.id.textState));
        assertEquals("自提", text(done, R.id.textSendType));
        assertEquals("支付宝支付", text(done, R.id.textPayWay));
        assertEquals("免配送费", text(done, R.id.textFee));
        assertEquals(View.GONE, done.findViewById(R.id.viewComment).getVisibility());

        int id = order(token).getInt("id");
        OrderDetailActivity unpaid = detail(new Intent(app, OrderDetailActivity.class).putExtra("order_id", "" + id));
        assertEquals("待付款", text(unpaid, R.id.textState));
        assertEquals("未付款", text(unpaid, R.id.textPayState));
        // An unpaid order has no courier yet, so the logistics tap shows a toast instead of the
        // map.
        assertEquals("配送员未接单", clickForToast(unpaid.findViewById(R.id.viewLogistics)));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.viewPay).getVisibility());
        click(unpaid.findViewById(R.id.textSure));
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("11.48", pay.getStringExtra("price"));
        assertEquals("0", pay.getStringExtra("is_support_cash"));

        // An order that fails to load leaves its taps with nothing to open.
        int shown = ShadowToast.shownToastCount();
        // Order 999999 does not exist; the failed load is seen through the toast it raises.
        OrderDetailActivity missing = open(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("order_id", "999999"));
        idleUntil(() -> ShadowToast.shownToastCount() > shown);
        for (int view : new int[]{R.id.textShopName, R.id.textSure, R.id.viewComment, R.id.viewLogistics, R.id.viewPhone}) {
            click(missing.findViewById(view));
        }
        // The started-activity queue is empty at this point, so a null here means none of the five
        // taps started a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private OrderDetailActivity detail(Intent intent) {
        OrderDetailActivity d = open(OrderDetailActivity.class, intent);
        // The order id text stays empty until the order is loaded, so a non-empty text marks a
        // loaded detail screen.
        idleUntil(() -> !text(d, R.id.textOrderId).isEmpty());
        return d;
    }

    // ---- WeChat pay returns ----

    @Test
    public void weChatPaySuccessClosesThePayScreensAndReloadsTheListsWhileTheServerWaits() throws Exception {
        String token = login();
        MainActivity main = ordersTab();
        // The all-orders page loads before the order is created, so the new order is missing from
        // it until something reloads the list.
        RecyclerView all = page(main, 0);
        JSONObject order = order(token);
        int id = order.getInt("id");
        PayOrderActivity pay = pay(order, "1");
        OrderDetailActivity detail = detail(new Intent(app, OrderDetailActivity.class).putExtra("order_id", "" + id));
        click(pay.findViewById(R.id.btnSurePay));
        // The pay tap stores the app pay id, which weChatAnswers puts in the answer, so the test
        // waits for it first.
        idleUntil(() -> !SPUtils.getInstance().getString("app_pay_id").isEmpty());

        // A user cancel leaves both the pay and detail screens open and does not reload the list,
        // so the new order is still absent.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertFalse(pay.isFinishing() || detail.isFinishing());
        assertTrue(row(all, id) == null);

        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        // ERR_OK finishes both the pay and detail screens and makes the list reload, after which
        // the order appears. The server still holds it as unpaid ("1").
        assertTrue(pay.isFinishing() && detail.isFinishing());
        idleUntil(() -> row(all, id) != null);
        assertEquals("1", info(token, id).getString("order_status"));
    }
}
