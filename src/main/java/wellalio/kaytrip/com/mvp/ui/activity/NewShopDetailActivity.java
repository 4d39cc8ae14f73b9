/*
 * Shows one shop's detail page and keeps a running order summary at the bottom of the screen. The
 * shop id arrives in the launching intent and is sent to the presenter; getSuccess() then fills
 * the header, delivery texts and two tabs (goods and shop info), and stores the shop for later
 * use. Cart changes arrive as "StoreProducts" events. Each event recomputes the item count, the
 * total (adding the delivery fee below the free-delivery threshold) and whether the order button
 * or a minimum-price hint is shown. The confirm button needs a non-empty cart and a stored
 * api_token; sharing needs a WeChat app id, which is fetched and cached on first use.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.kenburnsview.KenBurnsView;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.app.utils.WXUtils;
import wellalio.kaytrip.com.di.component.DaggerNewShopDetailComponent;
import wellalio.kaytrip.com.mvp.contract.NewShopDetailContract;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;
import wellalio.kaytrip.com.mvp.presenter.NewShopDetailPresenter;
import wellalio.kaytrip.com.mvp.ui.fragment.CategoryGoodsFragment;
import wellalio.kaytrip.com.mvp.ui.fragment.ShopDesFragment;

import org.simple.eventbus.Subscriber;

public class NewShopDetailActivity extends BaseActivity<NewShopDetailPresenter> implements NewShopDetailContract.View {
    @BindView(R.id.imageShopLogo)
    ImageView imageShopLogo;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textClose)
    TextView textClose;
    @BindView(R.id.text_cu)
    TextView textCu;
    @BindView(R.id.text_send)
    TextView textSend;
    @BindView(R.id.textPrice)
    TextView textPrice;
    @BindView(R.id.text_delivery_area)
    TextView text_delivery_area;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.NestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.text_delivery_fee_limit)
    TextView text_delivery_fee_limit;
    @BindView(R.id.text_time_des)
    TextView textTimeDes;
    @BindView(R.id.viewTimeDes)
    View viewTimeDes;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.viewTag01)
    RelativeLayout viewTag01;
    @BindView(R.id.viewTag02)
    LinearLayout viewTag02;
    @BindView(R.id.viewBarT)
    View viewBarT;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.imageGood)
    KenBurnsView imageGood;
    @BindView(R.id.textFee)
    TextView textFee;
    @BindView(R.id.mTitle)
    TextView mTitle;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.textNum)
    TextView textNum;
    @BindView(R.id.textAllPrice)
    TextView textAllPrice;

    @BindView(R.id.textMinPrice)
    TextView textMinPrice;
    @BindView(R.id.textSure)
    TextView textSure;


    @Inject
    LoadingDialog loadingDialog;


    /**
     * Minimum order amount from the shop detail; zero until getSuccess() runs.
     */
    private double minPrice;
    /**
     * Login token from SharedPreferences; empty means not logged in, and it is re-read on the
     * "loginSuccess" event.
     */
    private String api_token;


    private String id;

    /**
     * Set only by getSuccess(); storeProducts() and the confirm button read it, so a cart event
     * that arrives before the detail response would find it null.
     */
    private ShopDetial.DataBean shopDetail;

    private IWXAPI api;
    /**
     * Name, cover URL and description captured from the shop detail, used as the WeChat share
     * title, image and text.
     */
    private String myTitle;
    private String cover;
    private String description;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewShopDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_shop_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar starts fully transparent over the header image.
        mToolbar.getBackground().setAlpha(0);
        // Both spacer views take the status bar's height so the content below them starts under
        // the status bar.
        setTitleParams(viewBar);
        setTitleParams(viewBarT);
        // This must be read before setData() and initTabLayout(), which both pass the id on.
        id = getIntent().getStringExtra("id");

        // Fade the title in as the header collapses
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and negative while collapsing. For example,
                // -100 gives alpha 100/255 ≈ 0.39, and anything at or beyond -255 is fully opaque.
                if (verticalOffset == 0) {
                    mTitle.setAlpha(0.0f);
                } else if (verticalOffset > -255) {
                    mTitle.setAlpha(-verticalOffset / 255f);
                } else {
                    mTitle.setAlpha(1.0f);
                }
            }
        });

        setData();
    }


    private void setData() {
        // Reads the token fresh on each load. The dialog shown here is dismissed by hideLoading()
        // when the presenter finishes.
        api_token = SPUtils.getInstance().getString("api_token", "");
        loadingDialog.setDialog(this, "");
        mPresenter.storeDetail(id, api_token);
    }

    /**
     * Mutates the existing layout params in place and reassigns them so the view is re-measured.
     */
    private void setTitleParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(params);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissDialog();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Fails fast on a null intent or message before handing it to the framework helpers.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Entry point for other screens; the "id" extra is the only input this activity reads from its
     * intent.
     */
    public static void startShopDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, NewShopDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * imageTel is listed here but has no case, so its clicks fall to default and do nothing.
     */
    @OnClick({R.id.imageShare, R.id.mBack, R.id.imageTel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            case R.id.imageShare:
                shareWeChat();
                break;
            default:
                break;
        }
    }

    private void shareWeChat() {
        // An empty stored value counts as "not yet known" and sends the flow through the
        // presenter.
        String appId = SPUtils.getInstance().getString("app_id", "");
        if (!TextUtils.isEmpty(appId)) {
            api = WXAPIFactory.createWXAPI(this, appId, true);
            api.registerApp(appId);
            // The shared link is a mini-program path carrying the shop id, so id must be set
            // before any share.
            WXUtils.shareWeChat("pages/show/show?id=" + id, myTitle, description, this,cover, api);
        } else {
            // No cached app id yet: fetch it, then share from getWeChat()
            loadingDialog.setDialog(this, "分享中..");
            mPresenter.getWeChat();
        }
    }

    /**
     * Current cart contents, replaced wholesale on each "StoreProducts" event and passed to the
     * order screen on confirm.
     */
    private ArrayList<CategoryGoodsList.DataBean.ListBean> dataBeans = new ArrayList<>();


    @Override
    public void getSuccess(ShopDetial.DataBean dataBean) {
        shopDetail = dataBean;
        // Tabs are built only once shop data exists, because the shop-info tab needs the full
        // detail bean.
        initTabLayout(dataBean);
        myTitle = dataBean.getName();
        cover = dataBean.getCover();
        description = dataBean.getDescription();
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                ImageConfigImpl.builder().url(dataBean.getCover()).isCenterCrop(true).placeholder(R.mipmap.img_zw_2).imageView(imageGood).build());
        textName.setText(dataBean.getName());
        // is_close == 1 marks the shop as closed; any other value hides the closed label.
        textClose.setVisibility(dataBean.getIs_close() == 1 ? View.VISIBLE : View.GONE);
        // The notice row is only ever made visible here, never hidden, so it relies on the
        // layout's initial visibility when there is no notice.
        if (!TextUtils.isEmpty(dataBean.getNotice())) {
            viewTimeDes.setVisibility(View.VISIBLE);
            textTimeDes.setText(dataBean.getNotice());
        }

        if (!TextUtils.isEmpty(dataBean.getPromotion_text())) {
            viewTag01.setVisibility(View.VISIBLE);
            textSend.setText(dataBean.getPromotion_text());
        } else {
            viewTag01.setVisibility(View.GONE);
            textSend.setText("");
        }
        mTitle.setText(dataBean.getName());
        text_delivery_area.setText(dataBean.getDelivery_area());
        text_delivery_fee_limit.setText(String.format("满%s(€)免配送费", dataBean.getDelivery_fee_limit()));
        textFee.setText(String.format("不足%s(€)配送费%s(€)", dataBean.getDelivery_fee_limit(), dataBean.getDelivery_fee()));
        // Per-person price followed by "€/人", with only the last appended span shrunk to 12sp.
        SpanUtils.with(textPrice).append(dataBean.getRating_statistic().getPer_person_price()).append("€").append("/人").setFontSize(12, true).create();


        // With an empty cart, a positive min_price is shown in full as the amount still missing. A
        // zero min_price shows the order button at once unless the shop is closed.
        minPrice = dataBean.getMin_price();
        if (dataBean.getIs_close() == 1) {
            textSure.setVisibility(View.GONE);
            textMinPrice.setVisibility(View.VISIBLE);
            textMinPrice.setText("已打烊");
        } else {
            if (dataBean.getMin_price() > 0) {
                textSure.setVisibility(View.GONE);
                textMinPrice.setVisibility(View.VISIBLE);
                textMinPrice.setText(String.format("差€%s起送", dataBean.getMin_price()));
            } else {
                textSure.setVisibility(View.VISIBLE);
                textMinPrice.setText("");
                textMinPrice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getWeChat(WechatMobileApp.DataBean dataBean) {
        // Caching the id first sends the following shareWeChat() down the direct branch. An
        // empty appid is not shared with, so it is not fetched again either.
        SPUtils.getInstance().put("app_id", dataBean.getAppid());
        if (!TextUtils.isEmpty(dataBean.getAppid())) {
            shareWeChat();
        }
    }

    /**
     * Two fixed tabs; the titles and fragments are paired by index, so both lists must keep the
     * same order.
     */
    private void initTabLayout(ShopDetial.DataBean dataBean) {
        List<String> titleList = new ArrayList<>();
        titleList.add("点菜");
        titleList.add("商家");

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CategoryGoodsFragment.newInstance(id));
        fragmentList.add(ShopDesFragment.newInstance(dataBean, id));

        // The limit equals the page count, so neither fragment is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });

        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Receives the full cart list from the goods fragment, not a delta, so the previous contents
     * are cleared first.
     */
    @Subscriber(tag = "StoreProducts")
    private void storeProducts(List<CategoryGoodsList.DataBean.ListBean> dataBeanList) {
        dataBeans.clear();
        dataBeans.addAll(dataBeanList);
        double all_price = 0.0;
        int totalNum = 0;
        for (CategoryGoodsList.DataBean.ListBean dataBean : dataBeanList) {
            totalNum += dataBean.getNum();
            // Prices come as strings and are parsed here; a non-numeric price throws
            // NumberFormatException. Example: 2 × "3.50" + 1 × "4.25" gives a total of 11.25 with
            // 3 items.
            all_price += dataBean.getNum() * Double.parseDouble(dataBean.getPrice());
        }
        textNum.setText(String.valueOf(totalNum));

        // Rounds half-up to cents before comparing, so float noise such as 11.249999 becomes
        // 11.25.
        double totalMoney = new BigDecimal(all_price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (Double.doubleToLongBits(totalMoney) >= Double.doubleToLongBits(shopDetail.getDelivery_fee_limit())) {
            SpanUtils.with(textAllPrice).append("€").setFontSize(12, true).append(String.valueOf(totalMoney)).create();

            // When delivery is free, the wording depends on whether the shop has extra fee rules
            // in its deploy list.
            if(shopDetail.getDelivery_fee_deploy_list_app().size()>0){
                textFee.setText("免基础配送费");
            }else{
                textFee.setText("免配送费");
            }
        } else {
            textFee.setText(String.format("不足%s(€)基础配送费%s(€)", shopDetail.getDelivery_fee_limit(), shopDetail.getDelivery_fee()));
            // Below the threshold the fee is added to the displayed total only. Example: total
            // 11.25, limit 20, fee 3 shows €14.25.
            all_price += shopDetail.getDelivery_fee();
            double totalMoney_fee = new BigDecimal(all_price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            SpanUtils.with(textAllPrice).append("€").setFontSize(12, true).append(String.valueOf(totalMoney_fee)).create();
        }

        if(shopDetail.getIs_close()==1){
            textSure.setVisibility(View.GONE);
            textMinPrice.setVisibility(View.VISIBLE);
            textMinPrice.setText("已打烊");
        }else{
            // The minimum-price check uses the goods total without the delivery fee. With minPrice
            // 15 and total 11.25, the hint shows 3.75 still missing.
            if (totalMoney >= minPrice) {
                textSure.setVisibility(View.VISIBLE);
                textMinPrice.setText("");
                textMinPrice.setVisibility(View.GONE);
            } else {
                textSure.setVisibility(View.GONE);
                textMinPrice.setVisibility(View.VISIBLE);

                double show_min = new BigDecimal(minPrice - totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                textMinPrice.setText(String.format("差€%s起送", show_min));
            }
        }

    }

    @Subscriber(tag = "loginSuccess")
    private void loginSuccess(String data) {
        api_token = SPUtils.getInstance().getString("api_token", "");
    }

    /**
     * Confirm requires at least one cart item, then a login. Without a token it opens login, and
     * the "loginSuccess" event refreshes api_token so the next tap goes through.
     */
    @OnClick(R.id.textSure)
    public void onViewClicked() {
        if (dataBeans.size() == 0) {
            ToastUtils.showShort("请选择商品！");
            return;
        }
        if (TextUtils.isEmpty(api_token)) {
            LoginActivity.startLoginActivity(this);
        } else {
            SureOrderActivity.startSureOrderActivity(this, dataBeans,shopDetail);
        }
    }

}
