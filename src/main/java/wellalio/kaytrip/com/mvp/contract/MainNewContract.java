/*
 * Declares the home screen, where the Model fetches banners, hot tags, cities and the address for
 * a latitude and longitude, and the View gets each result as a list or bean. The View also exposes
 * its RxPermissions along with success and failure callbacks, so permission requests run through
 * it.
 */
package wellalio.kaytrip.com.mvp.contract;

import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.Banners;
import wellalio.kaytrip.com.mvp.model.entity.Cities;
import wellalio.kaytrip.com.mvp.model.entity.CitiesBean;
import wellalio.kaytrip.com.mvp.model.entity.GetAddress;
import wellalio.kaytrip.com.mvp.model.entity.HotTags;

public interface MainNewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Lets the presenter request permissions with the View's own RxPermissions instance.
         */
        RxPermissions getRxPermissions();

        void permissionSuccess();

        void permissionFail(String mes);

        Fragment getFragment();

        //banner更新
        void loadData(List<Banners.DataBean> banners);

        //热标签更新
        void hotTags(List<HotTags.DataBean> hotTagsList);

        //获取城市数据
        void getCity(List<CitiesBean> city);

        //获取当前定位数据
        void getAddress(GetAddress.ResultBean getAddress);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //获取Banner
        Observable<Banners> getBanners();

        //获取热门标签
        Observable<HotTags> hotTags();

        // 获取城市列表
        Observable<Cities> cities();

        /**
         * Takes coordinates as doubles rather than Strings.
         */
        Observable<GetAddress> getAddress(double lat, double lng);
    }
}
