package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;

/**
 * storeId is passed as one String; the View declares no callbacks.
 */
public interface ShopGoodsListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //  获取列表
        Observable<StoreProducts> storeProducts(String storeId);
    }
}
