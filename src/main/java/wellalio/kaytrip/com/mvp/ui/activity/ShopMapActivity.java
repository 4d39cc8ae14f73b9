/*
 * Shows one shop's location on an AMap map and lets the user open that location in an installed
 * navigation app. A caller starts it through startShopMapActivity with a title and an address
 * object. initData reads both extras, centres the camera on the address coordinates and places a
 * fixed marker there. Tapping the open view lists the supported map apps that are installed and
 * hands a destination map to AmapUtil for the one chosen. The activity's lifecycle callbacks
 * forward to the MapView, which needs them to create, pause, resume, save and release the map.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.AmapUtil;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;

/**
 * 地图选择跳转
 */
public class ShopMapActivity extends BaseActivity  {

    /**
     * Filled by the view binding before initData runs, and dereferenced without a check in every
     * lifecycle method except onDestroy.
     */
    @BindView(R.id.mMap)
    MapView mMapView;

    /**
     * 地址信息
     */
    private ShopDetial.DataBean.AddressBean addressBean;

    /**
     * Taken from mMapView on the first initData call and then reused for the camera move and the
     * marker.
     */
    private AMap aMap;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_map;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * The "addressBean" extra is required: its latitude and longitude are read with no null check,
     * so a launch without it fails here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        addressBean = (ShopDetial.DataBean.AddressBean) getIntent().getSerializableExtra("addressBean");
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.accelerateNetworkInChinese(true);
        // Passes the activity's saved state to the map view; onSaveInstanceState below writes the
        // map's state into the same bundle.
        mMapView.onCreate(savedInstanceState);
        //修改地图的中心点
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(addressBean.getLatitude(), addressBean.getLongitude()), 18, 0, 0));
        // The CameraPosition arguments are the target, zoom 18, tilt 0 and bearing 0, animated
        // over 1000 ms. Both callbacks are empty, so nothing waits for the animation to end.
        aMap.animateCamera(cu, 1000, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
        //在店铺地址处添加Marker
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(addressBean.getLatitude(), addressBean.getLongitude()));
        markerOptions.title(addressBean.getCity()).snippet(addressBean.getDetail());
        markerOptions.draggable(false);//设置Marker不可拖动
        // The marker icon is decoded from the app's resources on each initData call.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.dianpu_map_icon)));
        markerOptions.setFlat(false);//设置marker不平贴地图
        aMap.addMarker(markerOptions);
    }

    /**
     * Builds the chooser from whatever is installed at the moment of the tap, so apps installed or
     * removed while the screen is open are picked up.
     */
    @OnClick(R.id.viewOpen)
    public void onViewClicked() {
        List<String> mapNames = new ArrayList<>();
        // The order of these checks sets the order of the entries in the popup list.
        if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            mapNames.add("百度地图");
        }
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            mapNames.add("高德地图");
        }
        if (AppUtils.isAppInstalled("com.tencent.map")) {
            mapNames.add("腾讯地图");
        }
        if (AppUtils.isAppInstalled("com.google.android.apps.maps")) {
            mapNames.add("谷歌地图");
        }
        // With none of the four packages installed, only a toast is shown and no popup opens.
        if (mapNames.size() == 0) {
            ToastUtils.showShort("你还未安装任何地图APP！");
            return;
        }
        // Coordinates become strings by concatenation, so a longitude of 121.47 is stored as
        // "121.47". The same map is passed to whichever app is chosen.
        Map<String, String> map = new HashMap<>();
        map.put("gd_lng", addressBean.getLongitude() + "");//目的地经度
        map.put("gd_lat", addressBean.getLatitude() + "");//目的地纬度
        map.put("destination", addressBean.getDetail());//目的地名称
        final AmapUtil amapUtil = AmapUtil.getInstance();
        new XPopup.Builder(this).asBottomList("请选择地图APP", mapNames.toArray(new String[mapNames.size()]),
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Branches on the label text rather than the position, because positions
                        // depend on which apps are installed. For example, with only the Tencent
                        // and Google apps present, the Google entry is at position 1.
                        switch (text) {
                            case "百度地图":
                                amapUtil.invokeBaiDuMap(ShopMapActivity.this, map);
                                break;
                            case "高德地图":
                                amapUtil.invokeAuToNaveMap(ShopMapActivity.this, map);
                                break;
                            case "腾讯地图":
                                amapUtil.invokeQQMap(ShopMapActivity.this, map);
                                break;
                            case "谷歌地图":
                                amapUtil.openGoogleNavi(ShopMapActivity.this, map);
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Puts the title and address into the extras that initData reads back. The address travels as
     * a Serializable, which is the type initData casts the extra to.
     */
    public static void startShopMapActivity(Context context, String title, ShopDetial.DataBean.AddressBean addressBean) {
        Intent intent = new Intent(context, ShopMapActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("addressBean", addressBean);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Checked here, unlike in the other lifecycle methods, so destroy still completes if the
        // binding never assigned the view.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@Nullable Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

}
