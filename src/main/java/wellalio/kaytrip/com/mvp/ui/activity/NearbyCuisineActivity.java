/*
 * Shows nearby food in a ViewPager after locating the device. initData attaches this activity as
 * the location listener. permissionSuccess shows a loading dialog and starts location.
 * onLocationChanged closes the dialog and, on success, installs a NearbyPagerAdapter built from
 * the fix's latitude and longitude. The right header image switches the pager between page 0 and
 * page 1, and permissionFail shows the reason and closes the screen.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.di.component.DaggerNearbyCuisineComponent;
import wellalio.kaytrip.com.mvp.contract.NearbyCuisineContract;
import wellalio.kaytrip.com.mvp.presenter.NearbyCuisinePresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.NearbyPagerAdapter;

public class NearbyCuisineActivity extends BaseActivity<NearbyCuisinePresenter> implements NearbyCuisineContract.View, AMapLocationListener {
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    AMapLocationClientOption mLocationOption;
    @Inject
    AMapLocationClient aMapLocationClient;
    @Inject
    LoadingDialog loadingDialog;
    /**
     * Pager page chosen by the header toggle, always 0 or 1; it starts at 0, which matches the
     * list icon set in initData.
     */
    private int pos=0;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_nearby_cuisine;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNearbyCuisineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public static void startNearbyCuisineActivity(Context context){
        context.startActivity(new Intent(context,NearbyCuisineActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("附近美食");
        // The listener and option must be set before startLocation in permissionSuccess, or fixes
        // would not reach onLocationChanged.
        aMapLocationClient.setLocationListener(this);
        aMapLocationClient.setLocationOption(mLocationOption);
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.mipmap.head_icon_list);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Flips pos: 0 becomes 1 with the map icon, and 1 becomes 0 with the list icon; the pager then
     * jumps to pos without animation. Before any fix has set an adapter, the jump has no pages to
     * show, but the icon still changes.
     */
    @OnClick(R.id.imageRight)
    public void onViewClicked() {
        if(pos==0){
            pos=1;
            imageRight.setImageResource(R.mipmap.head_icon_map);
        }else{
            pos=0;
            imageRight.setImageResource(R.mipmap.head_icon_list);
        }
        mViewPager.setCurrentItem(pos,false);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void permissionSuccess() {
        // The dialog opens before location starts; onLocationChanged dismisses it on every
        // callback, success or error.
        loadingDialog.setDialog(this, "定位中..");
        aMapLocationClient.startLocation();
    }

    @Override
    public void permissionFail(String result) {
        ToastUtils.showShort(result);
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Dismisses the dialog first, so it closes even when amapLocation is null or carries an
        // error.
        loadingDialog.dismissDialog();
        if (amapLocation != null) {
            // An error code of 0 means success; each successful callback builds a new adapter from
            // that single fix.
            if (amapLocation.getErrorCode() == 0) {
                mViewPager.setAdapter(new NearbyPagerAdapter(this.getSupportFragmentManager(), amapLocation.getLatitude(), amapLocation.getLongitude()));
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                ToastUtils.showShort("定位失败");
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // super runs first; the client's onDestroy then releases the location client before the
        // references to the injected objects are dropped.
        super.onDestroy();
        mRxPermissions = null;
        aMapLocationClient.onDestroy();
        aMapLocationClient = null;
        mLocationOption = null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
