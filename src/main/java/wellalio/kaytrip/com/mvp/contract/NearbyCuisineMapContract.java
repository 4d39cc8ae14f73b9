/*
 * Declares the same nearby store fetch by latitude and longitude as the list contract, but here
 * the View gets the unwrapped DataBean list.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.NearStores;

public interface NearbyCuisineMapContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        //附近的餐厅
        void getNearStores(List<NearStores.DataBean> stores);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //  获取列表
        Observable<NearStores> nearStores(double lat, double lng);
    }
}
