/*
 * Declares payment, where the Model gets a Braintree client token, checks a coupon against an
 * order id and price, and sends the payment with a nonce and device data.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.BraintreeToken;
import wellalio.kaytrip.com.mvp.model.entity.CheckCoupon;
import wellalio.kaytrip.com.mvp.model.entity.OrderPay;

public interface PayOrderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Receives ApiDataBean, not a DataBean like the other callbacks.
         */
        void orderPay(OrderPay.ApiDataBean orderPay);

        /**
         * Reports coupon failure with no details attached.
         */
        void failCoupon();

        void checkCoupon(CheckCoupon.DataBean couponData);

        /**
         * Receives the token as a plain String, not the BraintreeToken response.
         */
        void braintreeToken(String braintreeToken);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //获取braintree token
        Observable<BraintreeToken> braintreeToken();

        /**
         * Checks the coupon against orderId, whereas SureOrderContract checks against storeId.
         */
        Observable<CheckCoupon> checkCoupon(String code, String orderId, String price);

        //支付请求
        Observable<OrderPay> orderPay(String token, String orderId, String payMethod, String payType, String nonce, String deviceData);
    }
}
