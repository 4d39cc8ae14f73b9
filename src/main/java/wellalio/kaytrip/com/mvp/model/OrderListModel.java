/*
 * Serves the fragment-scoped order list with two remote calls on the CommonService Retrofit
 * service: fetching orders filtered by a status string and cancelling one order by id. Both take
 * the token as their first argument and return the service's Observable directly. The injected
 * Gson and Application are released in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.OrderListContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.MyOrderList;

@FragmentScope
public class OrderListModel extends BaseModel implements OrderListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MyOrderList> myOrderList(String token, String status) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myOrderList(token,status);
    }

    @Override
    public Observable<CurJson> cancelOrder(String token, String orderId) {
        // token and orderId are forwarded in the order they arrive, with no checks on either.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cancelOrder(token,orderId);
    }
}
