package wellalio.kaytrip.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;

/**
 * Adding a favorite takes shopId and token, but removing one takes favoriteId and token.
 */
public interface ShopDesContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        /**
         * Gets the favorite id as an int, while the Model calls use String ids.
         */
        void getFavoriteId(int favoriteId);

        Activity getActivity();

        void setCollect(String mes);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        // 获取店铺详情
        Observable<ShopDetial> storeDetail(String shopId, String token);

        // 设置加入收藏
        Observable<CurJson> setFavorites(String shopId, String token);

        // 设置取消收藏
        Observable<CurJson> unFavorites(String favoriteId, String token);
    }
}
