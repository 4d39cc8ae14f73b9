/*
 * Loads a single order's details by passing a token and an order id to the CommonService Retrofit
 * service and returning its MyOrderInfo Observable untouched. The injected Gson and Application
 * last only until onDestroy clears them.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.OrderDetailContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.MyOrderInfo;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MyOrderInfo> myOrderInfo(String token, String orderId) {
        // Arguments keep this method's own order, token first and then orderId, with no checks on
        // either.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myOrderInfo(token,orderId);
    }
}
