/*
 * Declares a city picker whose Model offers two city list calls with different return types, while
 * the View only takes CityPick data.
 */
package wellalio.kaytrip.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.Cities;
import wellalio.kaytrip.com.mvp.model.entity.CityPick;

public interface CityPickContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Exposes the host Activity to the presenter through the View.
         */
        Activity getActivity();

        //获取城市数据
        void getCity(List<CityPick.DataBean> city);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //获取城市列表
        Observable<Cities> cities();

        //新版的获取城市列表
        Observable<CityPick> countryCityList();
    }
}
