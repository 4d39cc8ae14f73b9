/*
 * Searches stores through CommonService by a query string and a page number, inside an
 * activity-scoped model. The constructor's IRepositoryManager supplies the service on each call.
 * Gson and Application are set by field injection and cleared in onDestroy after the base cleanup.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.ShopSearchContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.ShopList;

@ActivityScope
public class ShopSearchModel extends BaseModel implements ShopSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * query and page reach the service unchanged: no trimming, empty-query check or page bounds
     * are applied here.
     */
    @Override
    public Observable<ShopList> searchStores(String query, int page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).searchStores(query, page);
    }
}
