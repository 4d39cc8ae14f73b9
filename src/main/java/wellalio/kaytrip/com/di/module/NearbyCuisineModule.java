/*
 * Supplies activity-scoped objects for the nearby cuisine screen: the model binding, a permission
 * requester, a location client, a single-fix high-accuracy location option and the shared loading
 * dialog. The requester and client are built from the view's activity rather than a fragment. Each
 * scoped provider is cached per activity component.
 */
package wellalio.kaytrip.com.di.module;

import android.support.v4.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.NearbyCuisineContract;
import wellalio.kaytrip.com.mvp.model.NearbyCuisineModel;

@Module
public abstract class NearbyCuisineModule {

    @Binds
    abstract NearbyCuisineContract.Model bindNearbyCuisineModel(NearbyCuisineModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(NearbyCuisineContract.View view) {
        // The cast throws ClassCastException if the view's activity is not a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }


    @ActivityScope
    @Provides
    static AMapLocationClient provideAMapLocation(NearbyCuisineContract.View view) {
        // Uses the view's activity as the client's context, so the view must already have its
        // activity when this is first injected.
        return new AMapLocationClient(view.getActivity());
    }

    /**
     * 定位
     */
    @ActivityScope
    @Provides
    static AMapLocationClientOption provideAMapLocationClientOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 高精度模式
        mOption.setOnceLocation(true);// 一次定位模式
        mOption.setOnceLocationLatest(true);// 一次定位获取最新网络数据
        mOption.setHttpTimeOut(20000);// 20秒
        // This object is scoped, so every holder in the activity component shares it and sees any
        // later changes to it.
        return mOption;
    }
    @ActivityScope
    @Provides
    static LoadingDialog getLoadingDialog(){
        // Returns whatever LoadingDialog.getInstance() hands back; the scope caches that result
        // per activity component.
        return LoadingDialog.getInstance();
    }

}
