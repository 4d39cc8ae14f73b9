package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;

/**
 * Like ShopDetailContract without favorites; storeDetail takes the token besides shopId, and both
 * callbacks get unwrapped DataBeans.
 */
public interface NewShopDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getSuccess(ShopDetial.DataBean dataBean);

        void getWeChat(WechatMobileApp.DataBean weChatData);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        // 获取店铺详情
        Observable<ShopDetial> storeDetail(String shopId, String token);


        Observable<WechatMobileApp> wechatMobileApp();
    }
}
