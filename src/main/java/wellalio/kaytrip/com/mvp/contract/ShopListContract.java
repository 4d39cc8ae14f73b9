package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.ShopList;

/**
 * Coordinates are passed as Strings here, unlike the double lat and lng in the nearby contracts.
 */
public interface ShopListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void onError();
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //  获取列表
        Observable<ShopList> stores(String latitude, String longitude, String city_id, int page, String tag);
    }
}
