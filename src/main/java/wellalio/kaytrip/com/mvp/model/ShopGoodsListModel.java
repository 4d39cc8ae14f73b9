/*
 * Fetches the product list of one store through the CommonService Retrofit interface, in a
 * fragment-scoped model. The IRepositoryManager passed to the constructor supplies the service,
 * and storeProducts forwards the store id to it. Gson and Application arrive by field injection
 * after construction and are cleared in onDestroy, after the base class cleanup has run.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.ShopGoodsListContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;

@FragmentScope
public class ShopGoodsListModel extends BaseModel implements ShopGoodsListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopGoodsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * store_id is passed through unchanged, with no check or caching here, and the service's
     * Observable is returned as is.
     */
    @Override
    public Observable<StoreProducts> storeProducts(String store_id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).storeProducts(store_id);
    }
}
