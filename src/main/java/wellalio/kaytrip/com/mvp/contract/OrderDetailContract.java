/*
 * Declares an order detail fetch keyed by token and order id, with the View receiving the
 * unwrapped MyOrderInfo data.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.MyOrderInfo;

public interface OrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void myOrderInfo(MyOrderInfo.DataBean data);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //获取订单详情
        Observable<MyOrderInfo> myOrderInfo(String token, String orderId);
    }
}
