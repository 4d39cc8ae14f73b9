/*
 * Drives the home screen: a pull-to-refresh grid of six category shortcuts under a banner header,
 * plus a city label and a search popup. A refresh asks the presenter for banners, and loadData
 * fills the banner and resets the grid. hideLoading ends both the spinner and the dialog. Locating
 * runs as a chain of callbacks: requestPermission, then permissionSuccess starts the location
 * client, then onLocationChanged asks for an address. getAddress may then ask for the city list,
 * and getCity can offer a switch. Chosen cities are stored in SPUtils under city_id, city_name and
 * city_name_en, while city_name_local feeds the address label.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.dialog.SearchShopPopupView;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.di.component.DaggerMainNewComponent;
import wellalio.kaytrip.com.mvp.contract.MainNewContract;
import wellalio.kaytrip.com.mvp.model.entity.Banners;
import wellalio.kaytrip.com.mvp.model.entity.CitiesBean;
import wellalio.kaytrip.com.mvp.model.entity.GetAddress;
import wellalio.kaytrip.com.mvp.model.entity.HotTags;
import wellalio.kaytrip.com.mvp.model.entity.MyItem;
import wellalio.kaytrip.com.mvp.presenter.MainNewPresenter;
import wellalio.kaytrip.com.mvp.ui.activity.AgentWebActivity;
import wellalio.kaytrip.com.mvp.ui.activity.CityPickActivity;
import wellalio.kaytrip.com.mvp.ui.activity.HotTagsActivity;
import wellalio.kaytrip.com.mvp.ui.activity.NearbyCuisineActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopListActivity;
import wellalio.kaytrip.com.mvp.ui.adapter.MainAdapter;
import wellalio.kaytrip.com.mvp.ui.adapter.MainImageLoader;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.simple.eventbus.Subscriber;

public class MainNewFragment extends BaseFragment<MainNewPresenter> implements MainNewContract.View, SwipeRefreshLayout.OnRefreshListener, AMapLocationListener {

    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.viewTitle)
    View viewTitle;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    AMapLocationClientOption mLocationOption;
    @Inject
    AMapLocationClient aMapLocationClient;
    /**
     * Created in initHeader; onStart and onStop use it, so initHeader must have run before the
     * fragment starts.
     */
    private Banner mBanner;
    /**
     * Null until the first loadData; the banner click handler checks it, so clicks before then do
     * nothing.
     */
    private List<Banners.DataBean> dataBeans;
    /**
     * Kept across view recreation so initView can hand back the same view tree.
     */
    private View mInflate;
    private MainAdapter mainAdapter;
    /**
     * The same list object is given to MainAdapter and to setNewData, so clearing and refilling it
     * changes what the grid shows.
     */
    private List<MyItem> myItems = new ArrayList<>();
    /**
     * Empty means hot tags were never loaded or came back empty, and either case makes the search
     * click fetch them again.
     */
    private List<HotTags.DataBean> hotBeans = new ArrayList<>();
    /**
     * Built only in hotTags, so it is non-null whenever hotBeans is non-empty.
     */
    private SearchShopPopupView searchShopPopupView;
    /**
     * Set in getAddress and read in getCity, so getCity compares against the most recently located
     * name.
     */
    private String locationCity;

    public static MainNewFragment newInstance() {
        return new MainNewFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMainNewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate only once; later calls reuse the cached tree.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_main, container, false);
        }
        // A reused view may still sit in the container of an earlier view, and Android refuses to
        // add a child that already has a parent, so it is detached first.
        ViewGroup parentgroup = (ViewGroup) mInflate.getParent();
        if (parentgroup != null) {
            parentgroup.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //适配状态栏
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The spacer is sized to the status bar height so the title bar starts below the status
        // bar.
        layoutParams.height = BarUtils.getStatusBarHeight();
        viewBar.setLayoutParams(layoutParams);
        // The address label keeps its layout text until a local city name has been stored.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city_name_local"))) {
            textAddress.setText(SPUtils.getInstance().getString("city_name_local"));
        }
        textTitle.setText("悦享佳肴");
        //构建适配器
        ArmsUtils.configRecyclerView(mRecyclerView, new GridLayoutManager(mContext, 4));
        mainAdapter = new MainAdapter(R.layout.item_main, myItems);
        mRecyclerView.setAdapter(mainAdapter);
        // Must run before the first loadData, because mBanner is created here.
        initHeader();
        //图文适配
        myItems.clear();
        myItems.add(new MyItem("外卖", R.mipmap.icon_waimai, 0));
        myItems.add(new MyItem("生鲜配送", R.mipmap.index_icon_yc, 0));
        myItems.add(new MyItem("超市商店", R.mipmap.index_icon_cs, 0));
        myItems.add(new MyItem("美食", R.mipmap.index_icon_qtct, 0));
        myItems.add(new MyItem("商家合作", R.mipmap.index_icon_11, 0));
        myItems.add(new MyItem("骑手招聘", R.mipmap.icon_qs, 0));

        //刷新事件
        swipeLayout.setOnRefreshListener(this);
        //刷新圆形颜色
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        // Showing the spinner and calling onRefresh directly loads banners at startup the same way
        // a pull does; hideLoading turns the spinner off again.
        swipeLayout.setRefreshing(true);
        onRefresh();

        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Cases 0 to 5 follow the order of the six items. Cases 0 to 2 open the shop list
                // with a fixed keyword (empty for the first) and "1" as the last argument. Case 3
                // passes empty strings for both. Cases 4 and 5 open web pages titled with the
                // item's title.
                switch (position){
                    case 0:
                        ShopListActivity.startShopListActivity(mContext,myItems.get(position).getTitle(),"","","","1");
                        break;
                    case 1:
                        ShopListActivity.startShopListActivity(mContext,myItems.get(position).getTitle(),"","","生鲜","1");
                        break;
                    case 2:
                        ShopListActivity.startShopListActivity(mContext,myItems.get(position).getTitle(),"","","超市","1");
                        break;
                    case 3:
                        ShopListActivity.startShopListActivity(mContext,myItems.get(position).getTitle(),"","","","");
                        break;
                    case 4:
                        AgentWebActivity.startAgentWebActivity(mContext,myItems.get(position).getTitle(),"https://live.shop.example/store/check-in",0);
                        break;
                    case 5:
                        AgentWebActivity.startAgentWebActivity(mContext,myItems.get(position).getTitle(),"https://delivery.shop.example/delivery-apply",0);
                        break;
                    case 6:
                        NearbyCuisineActivity.startNearbyCuisineActivity(mContext);
                        break;
                    case 7:
                        HotTagsActivity.startHotTagsActivity(mContext);
                        break;
                    case 8:
                        AgentWebActivity.startAgentWebActivity(mContext,myItems.get(position).getTitle(),"https://live.shop.example/store/check-in",0);
                        break;
                }


            }
        });

        // Listener and option are set before requestPermission, because permissionSuccess, which
        // starts locating, may follow from it.
        aMapLocationClient.setLocationListener(this);
        aMapLocationClient.setLocationOption(mLocationOption);
        mPresenter.requestPermission();
    }

    private void initHeader() {
        // The list's parent is passed only for layout params and the view is not attached (false),
        // since addHeaderView below places it.
        View header = getLayoutInflater().inflate(R.layout.view_header_main, (ViewGroup) mRecyclerView.getParent(), false);
        mBanner = header.findViewById(R.id.banner);
        //点击事件监听器
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes dataBeans because loadData passes that same list to
                // setImages.
                if (dataBeans != null) {
                    ShopDetailActivity.startShopDetailActivity(mContext, dataBeans.get(position).getBanner().getId() + "");
                }
            }
        });
        //添加头部
        mainAdapter.addHeaderView(header);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops both indicators this screen uses: the refresh spinner and the dialog opened for
        // locating or hot tags.
        swipeLayout.setRefreshing(false);
        loadingDialog.dismissDialog();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @OnClick({R.id.viewAddress, R.id.viewSearch})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.viewAddress:
                CityPickActivity.startCityPickActivity(mContext, true);
                break;
            case R.id.viewSearch:
                // The first tap shows a dialog and requests hot tags, and hotTags then creates and
                // shows the popup; later taps reuse that popup without a request.
                if (hotBeans.size() == 0) {
                    loadingDialog.setDialog(mContext, "");
                    mPresenter.hotTags();
                } else {
                    new XPopup.Builder(mContext)
                            .atView(viewTitle)
                            .asCustom(searchShopPopupView)
                            .show();
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        // Holders are released before super.onDestroy; afterwards the location client is shut down
        // and the injected references are cleared.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        this.mRxPermissions = null;
        this.aMapLocationClient.onDestroy();
        this.aMapLocationClient = null;
        this.mLocationOption = null;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loadData(List<Banners.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        mBanner.setBannerStyle(5);
        // Titles are collected in the same order as the beans passed to setImages, so each slide
        // gets its own title.
        List<String> bannerTitles = new ArrayList<>();
        for (Banners.DataBean dataBean : dataBeans) {
            bannerTitles.add(dataBean.getBanner().getTitle());
        }
        mBanner.setBannerTitles(bannerTitles);
        //设置轮播时间
        mBanner.setDelayTime(5000);
        //设置图片加载器
        mBanner.setImageLoader(new MainImageLoader());
        mBanner.setImages(dataBeans);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();

        // Resetting the grid with myItems makes the category cells show after each banner load.
        mainAdapter.setNewData(myItems);
    }

    @Override
    public void hotTags(List<HotTags.DataBean> data) {
        // The list is replaced and the popup rebuilt, so the newest tags show. An empty result
        // still opens the popup, and the next search click fetches again.
        hotBeans.clear();
        hotBeans.addAll(data);
        searchShopPopupView = new SearchShopPopupView(mContext, hotBeans);
        new XPopup.Builder(mContext)
                .atView(viewTitle)
                .asCustom(searchShopPopupView)
                .show();
    }

    @Override
    public void getAddress(GetAddress.ResultBean bean) {

        // If the located area name is empty or equals the stored city_name (the Chinese name,
        // which getCity matches too), no city list is fetched and no prompt appears.
        locationCity = bean.getAddress_component().getAd_level_3();
        if (TextUtils.isEmpty(locationCity)||locationCity.equals(SPUtils.getInstance().getString("city_name"))) {
            return;
        }
        // The answer arrives in getCity, which compares each city's name with locationCity.
        mPresenter.cities();

    }

    @Override
    public RxPermissions getRxPermissions() {
        LogUtils.e("mRxPermissions", mRxPermissions);
        return mRxPermissions;
    }

    @Override
    public void permissionSuccess() {
        // The dialog stays open until onLocationChanged dismisses it.
        loadingDialog.setDialog(mContext, "定位中..");
        aMapLocationClient.startLocation();
    }

    @Override
    public void permissionFail(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void getCity(List<CitiesBean> data) {

        // Every city whose Chinese name equals locationCity gets its own confirm popup; if none
        // match, nothing is shown.
        for (CitiesBean citiesBean : data) {
            if (citiesBean.getName_cn().equals(locationCity)) {
                String mHint = "定位到您在" + citiesBean.getName_cn() + ",是否切换至该城市进行寻味?";
                new XPopup.Builder(mContext)
                        .asConfirm("提示", mHint, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                                // Confirming stores the id as a string plus both names, and sets
                                // the title to the name followed by the suffix, the same format
                                // changeCity uses. city_name_local is not changed here.
                                SPUtils.getInstance().put("city_id", citiesBean.getId() + "");
                                SPUtils.getInstance().put("city_name", citiesBean.getName_cn());
                                SPUtils.getInstance().put("city_name_en", citiesBean.getName_en());
                                textAddress.setText(citiesBean.getName_cn());
                                textTitle.setText(String.format("%s美食", citiesBean.getName_cn()));
                            }
                        })
                        .show();
            }
        }

    }

    @Override
    public void onRefresh() {
        // Only banners are reloaded; the grid items are fixed in initData.
        mPresenter.getBanners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay follows the visible lifecycle: it is started here and stopped in onStop.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }


    /**
     * Reached through the event bus on the "change_city" tag. The message is not used; both labels
     * are reread from stored values, the address from city_name_local and the title from
     * city_name.
     */
    @Subscriber(tag = "change_city")
    private void changeCity(String message) {
        textAddress.setText(SPUtils.getInstance().getString("city_name_local"));
        textTitle.setText(String.format("%s美食",SPUtils.getInstance().getString("city_name")));
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Dismissed first, so the dialog closes whether locating succeeded, failed or returned
        // null.
        loadingDialog.dismissDialog();
        if (aMapLocation != null) {
            // In AMap an error code of 0 means the fix succeeded.
            if (aMapLocation.getErrorCode() == 0) {
                // The base URL is registered under the "qq_map" key in RetrofitUrlManager before
                // the address request, so requests tagged with that domain resolve to it.
                RetrofitUrlManager.getInstance().putDomain("qq_map", "https://apis.map.qq.com");
                mPresenter.getAddress(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else {
                ToastUtils.showShort("定位失败");
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }
}
