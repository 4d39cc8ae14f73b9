/*
 * Handles the payment step through the CommonService Retrofit service: paying an order, fetching a
 * Braintree client token and checking a coupon code against an order. Each method returns the
 * service's Observable as it is, so the caller subscribes and handles errors. Gson and Application
 * are cleared in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.PayOrderContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.BraintreeToken;
import wellalio.kaytrip.com.mvp.model.entity.CheckCoupon;
import wellalio.kaytrip.com.mvp.model.entity.OrderPay;

@ActivityScope
public class PayOrderModel extends BaseModel implements PayOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<OrderPay> orderPay(String token, String orderId, String payMethod, String payType, String nonce, String deviceData) {
        // The inputs are passed on with payType placed before payMethod, and a fixed string
        // literal is inserted as the fifth argument, ahead of nonce and deviceData.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).orderPay(token,orderId,payType,payMethod, "YOUR_WECHAT_APP_ID",nonce,deviceData);
    }

    @Override
    public Observable<BraintreeToken> braintreeToken() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).braintreeToken();
    }

    @Override
    public Observable<CheckCoupon> checkCoupon(String code, String orderId ,String price) {
        // The token doesn't come from the caller. It is read from the default SPUtils store under
        // the "api_token" key each time this runs, so the token must already be saved before a
        // coupon check.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkCoupon(code,orderId, SPUtils.getInstance().getString("api_token"));
    }
}
