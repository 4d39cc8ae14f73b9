/*
 * Runs the delivery-ordering screens against a live test API. The path covers the takeaway entry,
 * NewShopDetailActivity with its menu, cart and fee labels, the login step, and SureOrderActivity
 * with its field checks, postcode, shipping choice and coupon quotes, ending with the hand-off to
 * PayOrderActivity. Every screen goes through open, which records its controller for tearDown, and
 * every order submitted through place is recorded so tearDown can cancel it with the same token.
 * logIn and get call the server directly over OkHttp to compare the stored order with what the
 * form showed. Views are found by their visible text, then climbed to their list row or a sibling
 * view, and toasts are read through ShadowToast.
 */
package wellalio.kaytrip.com;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;
import wellalio.kaytrip.com.mvp.ui.activity.LoginActivity;
import wellalio.kaytrip.com.mvp.ui.activity.MainActivity;
import wellalio.kaytrip.com.mvp.ui.activity.NewShopDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.PayOrderActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopListActivity;
import wellalio.kaytrip.com.mvp.ui.activity.StartActivity;
import wellalio.kaytrip.com.mvp.ui.activity.SureOrderActivity;
import wellalio.kaytrip.com.mvp.ui.fragment.ShopGoodsListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The delivery shop, its cart, the way to the order form and the order form. */
@RunWith(AppTestRunner.class)
public class OrderFormJobsTest extends AppTestSupport {

    /**
     * Base URL of every direct request made by logIn and get.
     */
    static final String API = "https://api.app.example/api/";
    final Application app = RuntimeEnvironment.getApplication();
    /** Screens opened by a test; destroyed after it so that none stays subscribed to the event bus. */
    final List<ActivityController<?>> opened = new ArrayList<>();
    /** Orders placed by a test; cancelled after it, which gives back stock and coupon. */
    final List<String> placed = new ArrayList<>();
    /**
     * Set by logIn and used by place and tearDown. Every test that calls place logs in first, so
     * placed is empty whenever token was never set.
     */
    String token;
    /** The payment screen's intent of the last order placed. */
    Intent pay;

    /** blankj's SPUtils keeps its preferences from test to test: each test starts and ends as a fresh install. */
    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear();
    }

    @After
    public void tearDown() throws IOException {
        // Only controllers whose activity is not yet destroyed are torn down, so a screen a test
        // already finished is not destroyed a second time.
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // Orders are cancelled before SP is cleared. An IOException from a cancel call fails the
        // test.
        for (String id : placed) get("store-products/cancel-order?order_id=" + id + "&api_token=" + token);
        SPUtils.getInstance().clear();
    }

    @Test
    public void deliveryShopOpensFromTheTakeawayListWithMenuAndShopInfo() {
        // consent yields the main screen's intent only after the start screen has stored the
        // server's options.
        Activity main = open(MainActivity.class, consent());
        idleUntil(() -> texts(main).contains("外卖"));
        // The click goes to the list row holding the label, not to the label itself. The same is
        // done for the shop row in the next list.
        click(row(find(main.findViewById(R.id.mRecyclerView), "外卖")));
        Activity list = open(ShopListActivity.class, next());
        idleUntil(() -> find(list.getWindow().getDecorView(), "亚洲生鲜超市") != null);
        click(row(find(list.getWindow().getDecorView(), "亚洲生鲜超市")));
        Intent intent = next();
        assertEquals("3", intent.getStringExtra("id"));

        Activity shop = open(NewShopDetailActivity.class, intent);
        idleUntil(() -> texts(shop).contains("大白菜"));
        assertTrue(texts(shop).toString(), texts(shop).containsAll(Arrays.asList("亚洲生鲜超市", "生鲜商品不支持退换",
                "满30免配送费", "慕尼黑市区 80331/80333/80335", "满30.0(€)免配送费", "20€/人", "点菜", "商家", "蔬菜", "€1.99")));
        // Fee label for an empty cart: below 30.0 a fee of 2.5 applies.
        assertEquals("不足30.0(€)配送费2.5(€)", text(shop, R.id.textFee));
        assertEquals(View.GONE, shop.findViewById(R.id.textClose).getVisibility());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.textSure).getVisibility());

        // The tab layout's first child is its tab strip, and child 1 of that strip is the second
        // tab. Tapping it moves viewPager to page 1, which shows the shop's address, phone and
        // hours.
        click(((ViewGroup) ((ViewGroup) shop.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1));
        assertEquals(1, ((android.support.v4.view.ViewPager) shop.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(texts(shop).containsAll(Arrays.asList("Sonnenstr. 2, 80331 München", "+49 89 7654321", "09:00-20:00")));
        click(shop.findViewById(R.id.mBack));
        assertTrue(shop.isFinishing());
    }

    @Test
    public void closedShopStaysClosedWithGoodsAndAnUnknownShopFailsToLoad() {
        // Shop 5 is closed. Goods can still be added, so the count becomes 1, but the min-price
        // label keeps the closed text and the checkout button stays hidden.
        Activity shop = shop("5", "牛奶");
        assertEquals("已打烊", text(shop, R.id.textClose));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.textClose).getVisibility());
        assertEquals("已打烊", text(shop, R.id.textMinPrice));
        click(plus(shop, "牛奶"));
        assertEquals("1", count(shop));
        assertEquals("已打烊", text(shop, R.id.textMinPrice));
        assertEquals(View.GONE, shop.findViewById(R.id.textSure).getVisibility());

        // The toast count is read before opening the screen, so the wait ends only on a toast
        // raised by loading id 9999.
        int shown = ShadowToast.shownToastCount();
        Activity missing = open(NewShopDetailActivity.class,
                new Intent(app, NewShopDetailActivity.class).putExtra("id", "9999"));
        idleUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("网络异常！", toast());
        assertFalse(texts(missing).contains("点菜"));
    }

    @Test
    public void cartFillsAcrossCategoriesUpToTheMinimumAndFreeDelivery() {
        Activity shop = shop("6", "酸辣汤");
        // Shop 6 has a minimum of 10.0 and a 2.0 fee below 20.0. One dumpling order is 8.5, so the
        // total is 8.5 + 2.0 = 10.5 and 1.5 is still missing. Two make 17.0 + 2.0 = 19.0 and show
        // checkout. Adding a 4.0 soup gives 21.0, which reaches 20.0, so the fee is dropped.
        assertEquals("差€10.0起送", text(shop, R.id.textMinPrice));
        assertEquals(View.GONE, shop.findViewById(R.id.textSure).getVisibility());

        click(plus(shop, "猪肉白菜饺子"));
        assertEquals("1", count(shop));
        assertEquals("€10.5", text(shop, R.id.textAllPrice));
        assertEquals("不足20.0(€)基础配送费2.0(€)", text(shop, R.id.textFee));
        assertEquals("差€1.5起送", text(shop, R.id.textMinPrice));

        click(plus(shop, "猪肉白菜饺子"));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.textSure).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.textMinPrice).getVisibility());
        assertEquals("€19.0", text(shop, R.id.textAllPrice));

        // The category label's text colour is compared before and after its row is tapped, since
        // the selected category is drawn in another colour.
        TextView soup = (TextView) find(shop.findViewById(R.id.listCategory), "汤");
        int before = soup.getCurrentTextColor();
        click(row(soup));
        assertTrue(before != ((TextView) find(shop.findViewById(R.id.listCategory), "汤")).getCurrentTextColor());
        click(plus(shop, "酸辣汤"));
        assertEquals("3", count(shop));
        assertEquals("€21.0", text(shop, R.id.textAllPrice));
        assertEquals("免基础配送费", text(shop, R.id.textFee));
        // In the flattened list of texts, each category name is followed by its badge count: 2 for
        // the dumplings and 1 for the soup.
        List<String> badges = texts(shop);
        assertEquals("2", badges.get(badges.indexOf("饺子") + 1));
        assertEquals("1", badges.get(badges.indexOf("汤") + 1));

        // Removing the soup brings the goods back to 17.0, below 20.0, so the 2.0 fee returns and
        // the total is 19.0.
        click(sibling(find(shop.findViewById(R.id.mRecyclerView), "酸辣汤"), R.id.imageReduce));
        assertEquals("2", count(shop));
        assertEquals("€19.0", text(shop, R.id.textAllPrice));
        assertEquals("不足20.0(€)基础配送费2.0(€)", text(shop, R.id.textFee));
    }

    @Test
    public void plusStopsAtTheStockAndUntrackedStockHasNoLabel() {
        Activity shop = shop("3", "嫩豆腐");
        View cabbage = find(shop.findViewById(R.id.mRecyclerView), "大白菜");
        // textDes is INVISIBLE for goods whose stock is not tracked. Otherwise it shows a prefix
        // followed by the stock number, which is parsed from the text after that prefix.
        assertEquals(View.INVISIBLE, sibling(cabbage, R.id.textDes).getVisibility());
        String label = ((TextView) sibling(find(shop.findViewById(R.id.mRecyclerView), "嫩豆腐"), R.id.textDes)).getText().toString();
        int stock = Integer.parseInt(label.substring("库存".length()));
        // Pressing plus exactly stock times fills the cart to the limit. One more press raises a
        // toast and leaves the count unchanged.
        for (int i = 0; i < stock; i++) click(plus(shop, "嫩豆腐"));
        assertEquals(String.valueOf(stock), count(shop));
        assertEquals("库存不足", clickForToast(plus(shop, "嫩豆腐")));
        assertEquals(String.valueOf(stock), count(shop));

        click(row(find(shop.findViewById(R.id.listCategory), "肉类")));
        idleUntil(() -> find(shop.findViewById(R.id.mRecyclerView), "五花肉") != null);
        // An item with zero stock in another category is refused on its first press, and the cart
        // count is not touched.
        assertEquals("库存0", ((TextView) sibling(find(shop.findViewById(R.id.mRecyclerView), "五花肉"), R.id.textDes)).getText());
        assertEquals("库存不足", clickForToast(plus(shop, "五花肉")));
        assertEquals(String.valueOf(stock), count(shop));
    }

    @Test
    public void checkoutRefusesAnEmptyCartAndAsksForLoginFirst() {
        consent();
        Activity shop = shop("3", "大白菜");
        // Both an empty cart and a cart emptied again by minus give a toast on checkout and start
        // nothing.
        assertEquals("请选择商品！", clickForToast(shop.findViewById(R.id.textSure)));
        click(plus(shop, "大白菜"));
        click(sibling(find(shop.findViewById(R.id.mRecyclerView), "大白菜"), R.id.imageReduce));
        assertEquals("0", count(shop));
        assertEquals("请选择商品！", clickForToast(shop.findViewById(R.id.textSure)));
        assertNull(shadowOf(app).peekNextStartedActivity());

        click(plus(shop, "大白菜"));
        click(plus(shop, "大白菜"));
        // Without a token, checkout opens LoginActivity. After the seeded user logs in, the same
        // button starts SureOrderActivity with the cart and the shop as serializable extras, here
        // one line of two cabbages.
        click(shop.findViewById(R.id.textSure));
        Activity login = open(LoginActivity.class, next());
        ((EditText) login.findViewById(R.id.editPhone)).setText("15112345678");
        ((EditText) login.findViewById(R.id.editPassword)).setText("123456");
        click(login.findViewById(R.id.checkPolicy));
        click(login.findViewById(R.id.btnLogin));
        idleUntil(login::isFinishing);

        click(shop.findViewById(R.id.textSure));
        Intent order = next();
        assertEquals(SureOrderActivity.class.getName(), order.getComponent().getClassName());
        List<?> cart = (List<?>) order.getSerializableExtra("storeProduct");
        assertEquals(1, cart.size());
        assertEquals(2, ((wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList.DataBean.ListBean) cart.get(0)).getNum());
        assertEquals("亚洲生鲜超市", ((wellalio.kaytrip.com.mvp.model.entity.ShopDetial.DataBean) order.getSerializableExtra("ShopDetial")).getName());
    }

    @Test
    public void deliveryOrderIsPlacedAtTheServersPricesAndHandedToPayment() throws Exception {
        JSONObject me = logIn();
        // The user's city_id is stored before the form opens. The form fills name, phone, address
        // and postcode from the profile read through logIn.
        SPUtils.getInstance().put("city_id", me.getString("city_id"));
        Activity form = form("6", "猪肉白菜饺子", "酸辣汤");
        assertEquals(me.getString("nickname"), text(form, R.id.editName));
        assertEquals(me.getString("mobile"), text(form, R.id.editPhone));
        assertEquals(me.getString("shipping_address"), text(form, R.id.editAddressD));
        assertEquals(me.getString("postcode"), text(form, R.id.textPost));
        assertTrue(texts(form).containsAll(Arrays.asList("柏林饺子馆(柏林Friedrichstr. 120, 10117 Berlin)", "猪肉白菜饺子", "酸辣汤", "× 1")));
        // Goods 8.5 + 4.0 = 12.5 are below 20.0, so the 2.0 fee applies and the total is 14.5.
        assertEquals("€14.5", text(form, R.id.textAllPrice));

        assertEquals("请确认查看配送通知！", clickForToast(form.findViewById(R.id.textSure)));
        click(form.findViewById(R.id.checkKnow));
        // The expected toast depends on whether the profile has a postcode at all.
        assertEquals(me.getString("postcode").isEmpty() ? "请输入邮编" : "不在配送范围内",
                clickForToast(form.findViewById(R.id.textSure)));
        // 99999 is refused with a toast. 10117 raises none, so postcode returns null and an extra
        // 1.0 over-distance fee is added: 12.5 + 2.0 + 1.0 = 15.5.
        assertEquals("该地区不在配送范围内！", postcode(form, "99999"));
        assertNull(postcode(form, "10117"));
        assertEquals("不足20.0(€)配送费2.0(€),超距配送费1.0(€)", text(form, R.id.textFee));
        assertEquals("€15.5", text(form, R.id.textAllPrice));

        click(form.findViewById(R.id.viewChooseTime));
        assertTrue(texts(form).containsAll(Arrays.asList("请选择", "尽快送达", "12:00-13:00")));
        // The time list row is clicked through performItemClick with position and id 1, the row
        // after the first option.
        View time = row(find(form.getWindow().getDecorView(), "12:00-13:00"));
        ((ListView) time.getParent()).performItemClick(time, 1, 1);
        idle();
        assertEquals("12:00-13:00", text(form, R.id.textTime));
        ((EditText) form.findViewById(R.id.editRemark)).setText("多放醋");

        JSONObject order = place(form, "生成订单成功！");
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("柏林饺子馆", pay.getStringExtra("store_name"));
        assertEquals("6", pay.getStringExtra("store_id"));
        assertEquals("1", pay.getStringExtra("is_support_cash"));
        // The server keeps money as two-decimal strings, while the payment intent carries the
        // price as a parsed number string. delivery_fee is 2.0 + 1.0 = 3.00.
        assertEquals("15.50", order.getString("total_price"));
        assertEquals(15.5, Double.parseDouble(pay.getStringExtra("price")), 0);
        assertEquals("3.00", order.getString("delivery_fee"));
        assertEquals("1", order.getString("shipping_type"));
        assertEquals("10117", order.getString("postcode"));
        assertEquals("12:00-13:00", order.getString("delivery_time"));
        assertEquals("多放醋", order.getString("remark"));
        assertEquals(2, order.getJSONArray("get_items").length());
        assertTrue(form.isFinishing());
    }

    @Test
    public void orderFormChecksEachFieldPickupNeedsNoPostcodeAndTheServerRefusesABadPhone() throws Exception {
        logIn();
        SPUtils.getInstance().put("city_id", "none");
        Activity form = form("6", "猪肉白菜饺子", "猪肉白菜饺子");
        click(form.findViewById(R.id.checkKnow));
        // Here the form starts with address, name and phone empty. The checks report them in a
        // fixed order (address, contact, phone, postcode), one per submit.
        assertEquals("请输入详细地址", clickForToast(form.findViewById(R.id.textSure)));
        ((EditText) form.findViewById(R.id.editAddressD)).setText("Unter den Linden 1");
        assertEquals("请输入联系人", clickForToast(form.findViewById(R.id.textSure)));
        ((EditText) form.findViewById(R.id.editName)).setText("李雷");
        assertEquals("请输入手机号", clickForToast(form.findViewById(R.id.textSure)));
        ((EditText) form.findViewById(R.id.editPhone)).setText("abc");
        assertEquals("请输入邮编", clickForToast(form.findViewById(R.id.textSure)));

        // Self pickup fills in the shop address, locks the field, hides the postcode row and drops
        // the fee, so two dumplings cost 17.0. Switching back to delivery clears the address and
        // restores the 2.0 fee, giving 19.0.
        click(form.findViewById(R.id.viewSelf));
        assertEquals("Friedrichstr. 120, 10117 Berlin", text(form, R.id.editAddressD));
        assertFalse(form.findViewById(R.id.editAddressD).isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.viewPost).getVisibility());
        assertEquals("免配送费", text(form, R.id.textFee));
        assertEquals("€17.0", text(form, R.id.textAllPrice));
        click(form.findViewById(R.id.viewSendShop));
        assertEquals("", text(form, R.id.editAddressD));
        assertEquals("€19.0", text(form, R.id.textAllPrice));
        click(form.findViewById(R.id.viewSelf));
        // The value abc passes the form's checks, but the server refuses it. place then returns
        // null because no payment screen was started.
        assertNull(place(form, "联系电话格式不正确"));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.editPhone)).setText("+49 30 555");
        JSONObject order = place(form, "生成订单成功！");
        assertEquals("2", order.getString("shipping_type"));
        assertEquals("17.00", order.getString("total_price"));
        assertEquals("Friedrichstr. 120, 10117 Berlin", order.getString("address"));

        // With api_token removed, reopening the form with the same intent sends checkout to
        // LoginActivity.
        SPUtils.getInstance().remove("api_token");
        Activity loggedOut = open(SureOrderActivity.class, form.getIntent());
        click(loggedOut.findViewById(R.id.checkKnow));
        click(loggedOut.findViewById(R.id.textSure));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void couponIsQuotedBeforeOrderingAndKeepsTheChosenShipping() throws Exception {
        logIn();
        SPUtils.getInstance().put("city_id", "none");
        Activity form = form("6", "猪肉白菜饺子", "猪肉白菜饺子");
        assertEquals("€19.0", text(form, R.id.textAllPrice));
        // SAVE10 takes 10% off the goods only: 17.0 × 0.9 = 15.3, plus the 2.0 fee, is 17.3. An
        // invalid code restores the full price.
        assertEquals("有效优惠券", coupon(form, "SAVE10"));
        assertEquals("€17.3", text(form, R.id.textAllPrice));
        assertEquals("无效优惠券", coupon(form, "NOSUCH"));
        assertEquals("€19.0", text(form, R.id.textAllPrice));

        click(form.findViewById(R.id.viewSelf));
        assertEquals("€17.0", text(form, R.id.textAllPrice));
        assertEquals("无效优惠券", coupon(form, "NOSUCH"));
        assertEquals("€17.0", text(form, R.id.textAllPrice));
        assertEquals("有效优惠券", coupon(form, "SAVE10"));
        // With self pickup there is no fee, so the discounted goods give the total directly: 15.3.
        assertEquals("€15.3", text(form, R.id.textAllPrice));
        assertEquals("免配送费", text(form, R.id.textFee));

        click(form.findViewById(R.id.checkKnow));
        ((EditText) form.findViewById(R.id.editName)).setText("韩梅梅");
        ((EditText) form.findViewById(R.id.editPhone)).setText("015112345678");
        JSONObject order = place(form, "生成订单成功！");
        assertEquals("SAVE10", order.getString("coupon_code"));
        assertEquals("15.30", order.getString("total_price"));
        assertEquals(15.3, Double.parseDouble(pay.getStringExtra("price")), 0);
    }

    @Test
    public void paymentTakesTheOrdersTotalWhenTheCodeIsClearedAfterTheQuote() throws Exception {
        logIn();
        SPUtils.getInstance().put("city_id", "none");
        Activity form = form("6", "猪肉白菜饺子", "猪肉白菜饺子");
        click(form.findViewById(R.id.viewSelf));
        assertEquals("有效优惠券", coupon(form, "SAVE10"));
        ((EditText) form.findViewById(R.id.edit_coupon_code)).setText("");
        click(form.findViewById(R.id.checkKnow));
        ((EditText) form.findViewById(R.id.editName)).setText("韩梅梅");
        ((EditText) form.findViewById(R.id.editPhone)).setText("015112345678");
        JSONObject order = place(form, "生成订单成功！");
        assertEquals("17.00", order.getString("total_price"));
        assertEquals(17.0, Double.parseDouble(pay.getStringExtra("price")), 0);
    }

    @Test
    public void couponQuoteFollowsTheServersRules() throws Exception {
        logIn();
        SPUtils.getInstance().put("city_id", "none");
        Activity form = form("6", "猪肉白菜饺子", "猪肉白菜饺子");
        // Each refused code, the empty one included, leaves the price at 19.0. welcome5 then takes
        // 5 off the goods: 17.0 − 5 + 2.0 = 14.0.
        for (String code : new String[]{"EXPIRED3", "BIG50", "MALA4", ""}) {
            assertEquals(code, "无效优惠券", coupon(form, code));
            assertEquals(code, "€19.0", text(form, R.id.textAllPrice));
        }
        assertEquals("有效优惠券", coupon(form, "welcome5"));
        assertEquals("€14.0", text(form, R.id.textAllPrice));
    }

    /** Takes what the simple product list hands over on the event bus. */
    static class Cart {
        /**
         * posted keeps every list sent under the StoreProducts tag in arrival order. views counts
         * the views sent under the view tag.
         */
        final List<List<?>> posted = new ArrayList<>();
        int views;

        @Subscriber(tag = "StoreProducts")
        private void cart(List<?> goods) {
            posted.add(goods);
        }

        @Subscriber(tag = "view")
        private void view(View plus) {
            views++;
        }
    }

    @Test
    public void simpleProductListPostsTheCartOnPlusAndMinus() {
        FragmentActivity host = open(FragmentActivity.class, new Intent(app, FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ShopGoodsListFragment.newInstance("6")).commitNow();
        idleUntil(() -> texts(host).contains("酸辣汤"));
        assertTrue(texts(host).toString(), texts(host).containsAll(Arrays.asList("猪肉白菜饺子", "15个", "月售 150", "€8.50", "€4.00")));

        Cart cart = new Cart();
        // The subscriber is registered only around the clicks, and it is unregistered in finally
        // so that a failing click does not leave it on the default bus.
        EventBus.getDefault().register(cart);
        try {
            click(plus(host, "猪肉白菜饺子"));
            click(plus(host, "猪肉白菜饺子"));
            click(plus(host, "酸辣汤"));
            click(sibling(find(host.getWindow().getDecorView(), "猪肉白菜饺子"), R.id.imageReduce));
        } finally {
            EventBus.getDefault().unregister(cart);
        }
        // Only the three plus presses post a view, but all four presses post the cart. The last
        // cart holds the dumplings at 1 and the soup.
        assertEquals(3, cart.views);
        assertEquals(4, cart.posted.size());
        List<?> last = cart.posted.get(3);
        assertEquals(2, last.size());
        assertEquals(1, ((StoreProducts.DataBean) last.get(0)).getNum());
        assertEquals("酸辣汤", ((StoreProducts.DataBean) last.get(1)).getProduct_name());
        assertEquals("1", ((TextView) sibling(find(host.getWindow().getDecorView(), "猪肉白菜饺子"), R.id.textNum)).getText());

        // A second host loads an unknown shop id. It must show the network error toast and the
        // empty-list text.
        FragmentActivity other = open(FragmentActivity.class, new Intent(app, FragmentActivity.class));
        int shown = ShadowToast.shownToastCount();
        other.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ShopGoodsListFragment.newInstance("9999")).commitNow();
        idleUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("网络异常！", toast());
        assertTrue(texts(other).contains("空空的..."));
    }

    // ---- helpers ----

    <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume. Its controller is kept in
        // opened so that tearDown can destroy it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The start screen's consent, which stores the server's options; returns the main screen's intent. */
    Intent consent() {
        Activity start = open(StartActivity.class, new Intent(app, StartActivity.class));
        idleUntil(() -> start.findViewById(R.id.tv_confirm) != null);
        click(start.findViewById(R.id.tv_confirm));
        // Waits until the consent click starts the next screen, then removes that intent from the
        // queue through next.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next();
    }

    /** Logs the seeded user in as the login screen does (the token in SP); returns the user's profile. */
    JSONObject logIn() throws Exception {
        // Posts the seeded credentials to the password token endpoint. The token is kept in the
        // field for place and tearDown, and stored in SP under api_token.
        JSONObject reply = new JSONObject(new OkHttpClient().newCall(new Request.Builder().url(API + "auth/tokens/password")
                .post(new FormBody.Builder().add("country_code", "49").add("number", "15112345678").add("password", "123456")
                        .build()).build()).execute().body().string());
        token = reply.getJSONObject("data").getString("token");
        SPUtils.getInstance().put("api_token", token);
        return get("users/me?api_token=" + token);
    }

    static JSONObject get(String path) throws IOException {
        try {
            // Returns only the reply's data object. A JSONException, from a reply that is not JSON
            // or has no data, is rethrown as IOException, so callers handle a single exception
            // type.
            return new JSONObject(new OkHttpClient().newCall(new Request.Builder().url(API + path).build()).execute()
                    .body().string()).getJSONObject("data");
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    /** A delivery shop as the shop list opens it, once its menu shows the given goods. */
    Activity shop(String id, String goods) {
        Activity shop = open(NewShopDetailActivity.class, new Intent(app, NewShopDetailActivity.class).putExtra("id", id));
        idleUntil(() -> texts(shop).contains(goods));
        return shop;
    }

    /** The order form reached from shop id with one + per goods name given. */
    Activity form(String id, String... goods) {
        // shop waits only for the first name, so that item must show on the menu's first page.
        // Each name gets one plus, so a repeated name adds two. The checkout button must be
        // visible, meaning the cart has reached the minimum.
        Activity shop = shop(id, goods[0]);
        for (String g : goods) click(plus(shop, g));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.textSure).getVisibility());
        click(shop.findViewById(R.id.textSure));
        Activity form = open(SureOrderActivity.class, next());
        idle();
        return form;
    }

    /** Submits the form and waits for the toast; on success returns the order as the server keeps it. */
    JSONObject place(Activity form, String expected) throws IOException {
        assertEquals(expected, clickForToast(form.findViewById(R.id.textSure)));
        // getNextStartedActivity removes the intent it returns. When the server refuses the order
        // nothing was started, so pay is set to null and nothing is recorded.
        pay = shadowOf(app).getNextStartedActivity();
        if (pay == null) return null;
        String id = pay.getStringExtra("order_id");
        placed.add(id);
        return get("store-products/my-order-info?order_id=" + id + "&api_token=" + token);
    }

    /** Types a postcode into the form's postcode popup; returns the toast it gave, if any. */
    static String postcode(Activity form, String code) {
        // The popup must be gone after confirming, which the test checks by its hint text no
        // longer being found. A toast is returned only if the count grew during the call.
        int shown = ShadowToast.shownToastCount();
        click(form.findViewById(R.id.textPost));
        edit(form.getWindow().getDecorView()).setText(code);
        click(find(form.getWindow().getDecorView(), "确定"));
        assertNull(find(form.getWindow().getDecorView(), "你的邮编"));
        return ShadowToast.shownToastCount() > shown ? toast() : null;
    }

    static String coupon(Activity form, String code) {
        ((EditText) form.findViewById(R.id.edit_coupon_code)).setText(code);
        return clickForToast(form.findViewById(R.id.btnSureCoupon));
    }

    static View plus(Activity shop, String goods) {
        View name = find(shop.getWindow().getDecorView(), goods);
        assertNotNull(goods, name);
        // Fails with the goods name when no visible view shows it.
        return sibling(name, R.id.imageAdd);
    }

    /** The view of the given id in the goods row showing the given view. */
    static View sibling(View inRow, int id) {
        // Climbs from the given view through its parents until one contains the id. With an id
        // present in every row, that first ancestor is the goods row itself.
        View row = inRow;
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row.findViewById(id);
    }

    /** The list row holding the view. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView || v.getParent() instanceof ListView)) v = (View) v.getParent();
        return v;
    }

    static View find(View v, String text) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden pages
        // and closed popups never match. The first match found depth-first is returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The last text field under v: a popup's field, as popups are laid over the screen. */
    static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                EditText found = edit(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The cart's count in the shop's bottom bar (rows and badges have a textNum too). */
    static String count(Activity shop) {
        // The bottom bar is reached as the parent of textSure, and the count is that bar's own
        // textNum.
        return ((TextView) ((View) shop.findViewById(R.id.textSure).getParent()).findViewById(R.id.textNum)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    Intent next() {
        // Removes and returns the next intent the application started, and fails when none was
        // started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Clicks and lets the screen settle, list animations included. */
    static void click(View v) {
        v.performClick();
        // Looper time is moved one second ahead, so posts delayed by up to a second run before the
        // next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits for a new toast; returns its text. */
    static String clickForToast(View v) {
        // The count is read before clicking, so only a toast raised after this click ends the
        // wait.
        int shown = ShadowToast.shownToastCount();
        v.performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > shown);
        return toast();
    }

    /** The latest toast's text; blankj's ToastUtils shows it in a view of its own, its text view last. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // When the toast has a custom view, the method descends by last child until it reaches a
        // view that is not a group, and reads that view as a TextView.
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        View v = toast.getView();
        while (v instanceof ViewGroup) v = ((ViewGroup) v).getChildAt(((ViewGroup) v).getChildCount() - 1);
        return ((TextView) v).getText().toString();
    }
}
