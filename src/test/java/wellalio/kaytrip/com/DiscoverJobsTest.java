/*
 * Drives the discovery screens end to end against the replacement server: shop lists in shop and
 * product mode, the article list and article detail, hot tags, and the links that open the in-app
 * web view. Each test builds an activity with the HomeJobsSupport helpers and runs the main looper
 * until the expected text shows. It then checks the intent that a tap queued with Robolectric,
 * which records started activities but does not launch them. Preferences are cleared around every
 * test, so a test that needs a city or a login sets it itself.
 */
package wellalio.kaytrip.com;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import wellalio.kaytrip.com.mvp.model.entity.Article;
import wellalio.kaytrip.com.mvp.ui.activity.ArticleDActivity;
import wellalio.kaytrip.com.mvp.ui.activity.HotTagsActivity;
import wellalio.kaytrip.com.mvp.ui.activity.LoginActivity;
import wellalio.kaytrip.com.mvp.ui.activity.MainActivity;
import wellalio.kaytrip.com.mvp.ui.activity.MyWebViewActivity;
import wellalio.kaytrip.com.mvp.ui.activity.NewShopDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.OrderDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopListActivity;
import wellalio.kaytrip.com.mvp.ui.activity.StartActivity;
import wellalio.kaytrip.com.mvp.ui.adapter.ArticleAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wellalio.kaytrip.com.HomeJobsTest.names;

/** Shop lists, articles, hot tags and web pages. */
@RunWith(AppTestRunner.class)
public class DiscoverJobsTest extends HomeJobsSupport {

    @Test
    public void shopListRefreshesAndPagesToTheEnd() {
        // Vienna, as changing the city stores it: 12 shops, two pages.
        SPUtils.getInstance().put("city_id", "401");
        SPUtils.getInstance().put("city_name", "维也纳");
        MainActivity main = main();
        tap(main, "美食");
        // Builds the list screen from the intent that the tap queued, since Robolectric never
        // launches it on its own.
        ShopListActivity list = open(ShopListActivity.class, started(ShopListActivity.class));
        // The first page holds 10 shops; the second page adds the remaining 2 only after the
        // scroll below.
        idleUntil(() -> names(list).size() == 10);
        assertEquals("维也纳茶餐厅", names(list).get(0));
        // Waits for an address as well as the names, so the rows are fully bound before the list
        // is scrolled.
        idleUntil(() -> shows(list, "Graben 12, 1010 Wien"));
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        scrollToEnd(rows);
        idleUntil(() -> names(list).size() == 12);
        assertEquals(Arrays.asList("Café Wien 10", "Café Wien 11"), names(list).subList(10, 12));
        // The last page was short: scrolling on asks for nothing more.
        scrollToEnd(rows);
        // The condition already holds, so this mainly runs the looper again after the second
        // scroll before the count is checked.
        idleUntil(() -> shows(list, "Café Wien 11"));
        assertEquals(12, names(list).size());
        // Pull-to-refresh (at the top of the list) starts again at page 1.
        rows.scrollToPosition(0);
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipeLayout);
        swipe.setRefreshing(true);
        // setRefreshing does not call the refresh listener, so the activity's callback is invoked
        // directly.
        list.onRefresh();
        // Requires both the reset to 10 rows and the spinner to stop, so the activity itself must
        // clear the refreshing state.
        idleUntil(() -> names(list).size() == 10 && !swipe.isRefreshing());
        tap(list, "维也纳茶餐厅");
        // The shop's id arrives as a string extra, so it is compared as "7".
        assertEquals("7", started(ShopDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void productListOpensTheOrderingPageAndMarksClosedShops() {
        MainActivity main = main();
        tap(main, "外卖");
        ShopListActivity list = open(ShopListActivity.class, started(ShopListActivity.class));
        // Product mode shows the free-delivery limit and the promotion; the closed shop is marked.
        until(list, () -> shows(list, "满25免配送费") && shows(list, "川菜 外卖 "));
        // Product mode lists three shops here; the closed one is only laid out after scrolling.
        assertEquals(3, names(list).size());
        scrollToEnd(rows(list));
        idleUntil(() -> shows(list, "街角小超市"));
        // Climbs from the name's text view to the direct child of the RecyclerView, so the closed
        // marker is looked up in that row alone.
        TextView closed = (TextView) find(list.getWindow().getDecorView(), "街角小超市");
        android.view.View row = (android.view.View) closed.getParent();
        while (row.getParent() != rows(list)) {
            row = (android.view.View) row.getParent();
        }
        // isShown also requires every ancestor to be visible, not just the marker itself.
        assertTrue(row.findViewById(R.id.textClose).isShown());
        // Back at the top, so the first shop's row is laid out again and find can reach it.
        rows(list).scrollToPosition(0);
        tap(list, "川味小厨");
        // In product mode a tap opens NewShopDetailActivity rather than ShopDetailActivity.
        assertEquals("4", started(NewShopDetailActivity.class).getStringExtra("id"));
    }

    /**
     * Looked up on each call rather than kept, so it always sees the current view tree.
     */
    static RecyclerView rows(android.app.Activity activity) {
        return activity.findViewById(R.id.mRecyclerView);
    }

    @Test
    public void articlesListAndOpen() {
        MainActivity main = main();
        // A tap on the tab: Robolectric's TabHost keeps the indicators outside the TabWidget, so
        // the tab is selected as the TabWidget's click listener does.
        ((android.widget.TabHost) main.findViewById(R.id.tabHost)).setCurrentTabByTag("发现");
        until(main, () -> shows(main, "慕尼黑中餐探店"));
        assertTrue(shows(main, "KayTrip编辑部"));
        // The discovery fragment was added under the same tag as its tab.
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("发现").getView().findViewById(R.id.mRecyclerView);
        ArticleAdapter adapter = (ArticleAdapter) list.getAdapter();
        scrollToEnd(list);
        idleUntil(() -> shows(main, "柏林周末去哪儿"));
        // After the scroll the adapter holds all three articles, the third one coming from the
        // next page.
        assertEquals(3, adapter.getData().size());
        Article.DataBean second = adapter.getData().get(1);
        // tap matches the exact shown text, and the row shows the title trimmed.
        tap(main, second.getTitle().trim());
        // The numeric id is turned into a string because the extra is passed as a string.
        assertEquals("" + second.getId(), started(ArticleDActivity.class).getStringExtra("id"));
    }

    @Test
    public void articleShowsItsShops() {
        ArticleDActivity article = open(ArticleDActivity.class, new Intent(app(), ArticleDActivity.class).putExtra("id", "1"));
        idleUntil(() -> shows(article, "川味小厨"));
        assertTrue(texts(article).containsAll(Arrays.asList("KayTrip编辑部", "金龙酒家")));
        // The price line reads as euros per person, for example "€25/人".
        assertTrue(texts(article).stream().anyMatch(t -> t.matches("€\\d+/人")));
        assertTrue(((TextView) article.findViewById(R.id.textContent)).getText().toString().contains("麻婆豆腐"));
        tap(article, "川味小厨");
        assertEquals("4", started(ShopDetailActivity.class).getStringExtra("id"));

        // An article without shops shows none; an unknown one leaves the screen empty with a message.
        ArticleDActivity noShops = open(ArticleDActivity.class, new Intent(app(), ArticleDActivity.class).putExtra("id", "3"));
        idleUntil(() -> shows(noShops, "柏林周末去哪儿"));
        // A child count of 0 means the shop list laid out no rows at all.
        assertEquals(0, ((android.widget.ListView) noShops.findViewById(R.id.listShop)).getChildCount());
        ArticleDActivity unknown = open(ArticleDActivity.class, new Intent(app(), ArticleDActivity.class).putExtra("id", "999"));
        // Id 999 is not known to the server; the app reports this only through a toast.
        idleUntil(() -> "网络异常！".equals(toast()));
        // The title stays empty because nothing was bound after the failed request.
        assertEquals("", ((TextView) unknown.findViewById(R.id.textTitle)).getText().toString());
    }

    @Test
    public void hotTagsScreenListsTagsWithCounts() {
        HotTagsActivity.startHotTagsActivity(main());
        HotTagsActivity tags = open(HotTagsActivity.class, started(HotTagsActivity.class));
        idleUntil(() -> shows(tags, "咖啡(11)"));
        assertTrue(texts(tags).containsAll(Arrays.asList("热门标签", "中餐(3)", "超市(2)")));
        tap(tags, "中餐(3)");
        Intent intent = started(ShopListActivity.class);
        assertEquals("中餐", intent.getStringExtra("title"));
        assertEquals("中餐", intent.getStringExtra("tag"));
    }

    /**
     * The link must occur in the text and carry a ClickableSpan. The last occurrence is used, so
     * an earlier mention of the same words in plain prose is skipped.
     */
    static void tapLink(TextView view, String link) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().lastIndexOf(link);
        text.getSpans(at, at + link.length(), ClickableSpan.class)[0].onClick(view);
    }

    /**
     * Consumes the next started intent, so each link tap needs exactly one call to this before the
     * next one.
     */
    static void webViewShows(String title, String url) {
        MyWebViewActivity web = open(MyWebViewActivity.class, started(MyWebViewActivity.class));
        assertEquals(title, ((TextView) web.findViewById(R.id.textTitle)).getText().toString());
        // The shadow records what the activity loaded, even though the page itself is never
        // fetched.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    static boolean loaded(OrderDetailActivity order) {
        // The delivery fee gets its euro sign only once the order details have been bound, so this
        // tells loaded from empty.
        return ((TextView) order.findViewById(R.id.textDelivery_fee)).getText().toString().startsWith("€");
    }

    @Test
    public void webPagesReachTheWebView() {
        StartActivity start = open(StartActivity.class, new Intent(app(), StartActivity.class));
        // The policy text view does not exist until the looper has run what the start screen
        // posted.
        idleUntil(() -> start.findViewById(R.id.tv_content) != null);
        tapLink(start.findViewById(R.id.tv_content), "《佳肴汇隐私保护指引》");
        webViewShows("隐私保护指引", "https://api.app.example/privacy");
        tap(start.findViewById(R.id.tv_confirm));
        // peek leaves the intent queued, so started below still consumes it and checks that it
        // opens MainActivity.
        until(start, () -> shadowOf(app()).peekNextStartedActivity() != null);
        started(MainActivity.class);

        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        CheckBox policy = login.findViewById(R.id.checkPolicy);
        tapLink(policy, "用户服务条款");
        webViewShows("用户服务条款", "https://live.service.example/agreement");
        tapLink(policy, "隐私政策");
        webViewShows("隐私政策", "https://live.service.example/privacy");
        ((EditText) login.findViewById(R.id.editPhone)).setText("15112345678");
        ((EditText) login.findViewById(R.id.editPassword)).setText("123456");
        policy.setChecked(true);
        tap(login.findViewById(R.id.btnLogin));
        // A successful login stores the token; the order screens below are opened only after it is
        // saved.
        idleUntil(() -> !SPUtils.getInstance().getString("api_token").isEmpty());

        // The delivery map opens once a courier has taken the order; before that only a message.
        OrderDetailActivity waiting = open(OrderDetailActivity.class, new Intent(app(), OrderDetailActivity.class).putExtra("order_id", "100001"));
        idleUntil(() -> loaded(waiting));
        tap(waiting.findViewById(R.id.viewLogistics));
        idleUntil(() -> "配送员未接单".equals(toast()));
        // Order 100001 has no courier yet, so nothing may be queued, only the toast.
        assertFalse(shadowOf(app()).peekNextStartedActivity() != null);
        OrderDetailActivity order = open(OrderDetailActivity.class, new Intent(app(), OrderDetailActivity.class).putExtra("order_id", "100002"));
        idleUntil(() -> loaded(order));
        tap(order.findViewById(R.id.viewLogistics));
        // The map URL carries the order id of the screen that was tapped.
        webViewShows("配送信息", "https://merchant.example/live/api/order-map?order_id=100002");
    }
}
