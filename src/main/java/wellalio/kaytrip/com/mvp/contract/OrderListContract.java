/*
 * Declares an order list filtered by a status String and an order cancel call, both needing the
 * token.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.MyOrderList;

public interface OrderListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void onError();

        /**
         * Takes no arguments, so the View is not told which order was cancelled.
         */
        void cancelOrder();
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        Observable<MyOrderList> myOrderList(String token, String status);

        //取消订单
        Observable<CurJson> cancelOrder(String token, String orderId);
    }
}
