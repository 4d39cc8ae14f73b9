/*
 * Shows stores near a given coordinate as markers on an AMap map. newInstance stores the
 * coordinate in the arguments and onCreate reads it back. initData centres the camera on that
 * point and registers this fragment as the marker-click listener. lazyLoadData asks the presenter
 * for stores around the point, and getNearStores turns a store list into markers, each tagged with
 * its store id. A marker click opens the shop detail screen for that id. The fragment forwards its
 * resume, pause, save-state and destroy calls to the MapView.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.di.component.DaggerNearbyCuisineMapComponent;
import wellalio.kaytrip.com.mvp.contract.NearbyCuisineMapContract;
import wellalio.kaytrip.com.mvp.model.entity.NearStores;
import wellalio.kaytrip.com.mvp.presenter.NearbyCuisineMapPresenter;
import wellalio.kaytrip.com.mvp.ui.activity.ShopDetailActivity;

public class NearbyCuisineMapFragment extends BaseLazyLoadFragment<NearbyCuisineMapPresenter> implements NearbyCuisineMapContract.View ,AMap.OnMarkerClickListener{
    @BindView(R.id.mMap)
    MapView mMapView;
    /**
     * Both stay 0.0 when the fragment was created without arguments, so the camera and the store
     * query then use (0, 0).
     */
    private double longitude, latitude;
    @Inject
    ArrayList<MarkerOptions> markerOptionsList;
    private AMap aMap;
    /**
     * Root view cached across view recreation so the inflated map view is reused.
     */
    private View mInflate;

    public static NearbyCuisineMapFragment newInstance(double latitude, double longitude) {
        NearbyCuisineMapFragment fragment = new NearbyCuisineMapFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", latitude);
        bundle.putDouble("longitude", longitude);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            latitude = getArguments().getDouble("latitude");
            longitude = getArguments().getDouble("longitude");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyCuisineMapComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once; later calls return the same view object.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_nearby_cuisine_map, container, false);
        }
        // A cached view may still be attached to its old container, and the framework would throw
        // an IllegalStateException when adding a child that already has a parent, so it is
        // detached first.
        ViewGroup mViewGroup = (ViewGroup) mInflate.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keeps the first map object, so later initData calls reuse it.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.accelerateNetworkInChinese(true);
        // Passes the fragment's saved state to the MapView's own onCreate, which matches the state
        // saved in onSaveInstanceState below.
        mMapView.onCreate(savedInstanceState);
        // Animates over 1000 ms to the argument coordinate at zoom 18 with tilt 0 and bearing 0.
        // Both callbacks are empty, so finishing or cancelling the animation has no effect.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 18, 0, 0)), 1000, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
            }
        });
        aMap.setOnMarkerClickListener(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    protected void lazyLoadData() {//懒加載回來初始化這裏
        mPresenter.nearStores(latitude, longitude);
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before the superclass teardown runs.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
        // Dropped after teardown so the list is not held past destruction.
        this.markerOptionsList = null;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 获得周边门店
     */
    @Override
    public void getNearStores(List<NearStores.DataBean> dataBeans) {
        // An empty result only shows a toast and returns, so the existing list and any markers
        // already on the map stay unchanged.
        if (dataBeans.size() == 0) {
            ToastUtils.showShort("附近暂无美食！");
            return;
        }
        // Cleared so the list holds only this batch's options.
        markerOptionsList.clear();
        for (NearStores.DataBean dataBean : dataBeans) {
            MarkerOptions markerOptions = new MarkerOptions();
            // Each marker sits at the store address coordinates, with the city as title and the
            // address detail as snippet.
            markerOptions.position(new LatLng(dataBean.getStore().getAddress().getLatitude(),
                    dataBean.getStore().getAddress().getLongitude()));
            markerOptions.title(dataBean.getStore().getAddress().getCity()).
                    snippet(dataBean.getStore().getAddress().getDetail());
            markerOptions.draggable(false);
            // The icon bitmap is decoded from the resource once per store.
            markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(BitmapFactory
                            .decodeResource(getResources(), R.mipmap.dianpu_map_icon)));
            markerOptions.setFlat(false);
            markerOptionsList.add(markerOptions);

            // The store id is stored as a String on the marker, which onMarkerClick casts back.
            aMap.addMarker(markerOptions).setObject(String.valueOf(dataBean.getStore().getId()));
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The cast matches the String tag set in getNearStores. Returning false leaves the click
        // unconsumed, so the map's default marker handling still runs after the detail screen is
        // started.
        ShopDetailActivity.startShopDetailActivity(mContext, (String) marker.getObject());
        return false;
    }
}
