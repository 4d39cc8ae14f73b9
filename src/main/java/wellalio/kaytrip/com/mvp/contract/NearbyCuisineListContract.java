/*
 * Declares a Model that fetches nearby stores for a latitude and longitude; the View declares no
 * callbacks to receive them.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.NearStores;

public interface NearbyCuisineListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //  获取列表
        Observable<NearStores> nearStores(double lat, double lng);
    }
}
