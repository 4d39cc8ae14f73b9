/*
 * Declares a store detail screen, where the Model loads the store by id and token, fetches WeChat
 * app data, and adds or removes a favorite. The View gets the detail and WeChat data unwrapped,
 * exposes its Activity, and takes a String message through setCollect.
 */
package wellalio.kaytrip.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;

/**
 * Same favorites calls as ShopDesContract: adding takes shopId, removing takes favoriteId.
 */
public interface ShopDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getSuccess(ShopDetial.DataBean dataBean);

        void getWeChat(WechatMobileApp.DataBean weChatData);

        Activity getActivity();

        void setCollect(String mes);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        // 设置加入收藏
        Observable<CurJson> setFavorites(String shopId, String token);

        // 设置取消收藏
        Observable<CurJson> unFavorites(String favoriteId, String token);

        // 获取店铺详情
        Observable<ShopDetial> storeDetail(String shopId, String token);

        /**
         * Takes no arguments, unlike the store calls.
         */
        Observable<WechatMobileApp> wechatMobileApp();
    }
}
