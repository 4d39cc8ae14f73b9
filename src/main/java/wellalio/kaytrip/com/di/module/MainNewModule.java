/*
 * Supplies fragment-scoped objects for the main screen's view. It binds the model, shares the
 * loading dialog, and builds a permission requester and a location client from the view's
 * fragment. It also builds one location option set up for a single high-accuracy fix. Scoped
 * providers are cached per fragment component, so every injection site in one component gets the
 * same client and option.
 */
package wellalio.kaytrip.com.di.module;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.MainNewContract;
import wellalio.kaytrip.com.mvp.model.MainNewModel;

@Module
public abstract class MainNewModule {

    @Binds
    abstract MainNewContract.Model bindMainNewModel(MainNewModel model);

    @FragmentScope
    @Provides
    static LoadingDialog getLoadingDialog(){
        return LoadingDialog.getInstance();
    }

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(MainNewContract.View view) {
        return new RxPermissions(view.getFragment());
    }


    @FragmentScope
    @Provides
    static AMapLocationClient provideAMapLocation(MainNewContract.View view) {
        // The client takes the fragment's host activity as its context, so the fragment must be
        // attached when this is first injected; a detached fragment's getActivity() returns null.
        return new AMapLocationClient(view.getFragment().getActivity());
    }

    /**
     * 定位
     */
    @FragmentScope
    @Provides
    static AMapLocationClientOption provideAMapLocationClientOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 高精度模式
        mOption.setOnceLocation(true);// 一次定位模式
        mOption.setOnceLocationLatest(true);// 一次定位获取最新网络数据
        mOption.setHttpTimeOut(20000);// 20秒
        // The method is scoped, so this one configured object is shared within the component, and
        // changes made to it by one holder are seen by the others.
        return mOption;
    }



}
