/*
 * Hosts the app's four bottom tabs. When the base activity calls initData, startPage first makes
 * sure a default city is stored in shared preferences. It then builds one tab per label, pairing
 * the label, the icon selector and the fragment class found at the same index of the three arrays.
 * The views it uses are bound from the layout that initView returns.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.view.TabFragmentHost;
import wellalio.kaytrip.com.mvp.ui.fragment.ArticleFragment;
import wellalio.kaytrip.com.mvp.ui.fragment.MainNewFragment;
import wellalio.kaytrip.com.mvp.ui.fragment.MyFragment;
import wellalio.kaytrip.com.mvp.ui.fragment.MyOrderFragment;

/**
 * 首页
 */
public class MainActivity extends BaseActivity {
    /**
     * Filled with labels in startPage. Its length of four drives the tab loop, so imgRes and
     * fragment need at least four entries in the matching order.
     */
    private String[] tabsItem = new String[4];
    private int[] imgRes = new int[]{R.drawable.selector_main, R.drawable.selector_article,
            R.drawable.selector_order, R.drawable.selector_my};
    /**
     * Creates one instance of each fragment only to read its class, since addTab below receives
     * classes, not instances.
     */
    private Class[] fragment = new Class[]{MainNewFragment.newInstance().getClass(), ArticleFragment.newInstance().getClass(),
            MyOrderFragment.newInstance().getClass(),
            MyFragment.newInstance().getClass()};

    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(R.id.realtab)
    FrameLayout realtab;
    @BindView(android.R.id.tabs)
    TabWidget tabs;
    @BindView(R.id.footer)
    CardView footer;
    @BindView(R.id.tabHost)
    TabFragmentHost tabHost;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    /**
     * No component is built here, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        startPage();

    }

    private void startPage() {
        // Seeds defaults only when city_id is missing or empty, so a city stored earlier is never
        // overwritten; the id and both names are written together so they describe the same city.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("city_id"))) {
            SPUtils.getInstance().put("city_id", "336");
            SPUtils.getInstance().put("city_name", "慕尼黑");
            SPUtils.getInstance().put("city_name_en", "Munich");
        }
        tabsItem[0] = "首页";
        tabsItem[1] = "发现";
        tabsItem[2] = "订单";
        tabsItem[3] = "我的";
        // setup must run before any addTab call; it gives the host the fragment manager and the
        // realtab container that the tab fragments go into.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtab);
        for (int i = 0; i < tabsItem.length; i++) {
            // A new indicator is inflated on every pass because a View can have only one parent,
            // so one instance cannot serve several tabs.
            View indicatorView = getLayoutInflater().inflate(
                    R.layout.tabs_item, null);
            TextView tabsText = indicatorView
                    .findViewById(R.id.tabs_text);
            ImageView tabsImg = indicatorView
                    .findViewById(R.id.tabs_img);
            tabsText.setText(tabsItem[i]);
            tabsImg.setImageResource(imgRes[i]);
            // The label doubles as the tab's tag, so two tabs with the same label would share a
            // tag.
            TabHost.TabSpec tabSpecs = tabHost.newTabSpec(tabsItem[i])
                    .setIndicator(indicatorView);
            tabHost.addTab(tabSpecs, fragment[i], null);
        }
    }



}
