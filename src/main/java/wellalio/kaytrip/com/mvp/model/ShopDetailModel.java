/*
 * Data layer for the shop detail activity. It offers the same store-detail and favorite calls as
 * the fragment-scoped description model, plus a wechatMobileApp request that takes no arguments.
 * Each method gets CommonService from the repository manager and returns that service's Observable
 * unchanged. The injected Gson and Application are cleared in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.ShopDetailContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;

@ActivityScope
public class ShopDetailModel extends BaseModel implements ShopDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup comes first, and then the references are dropped so the activity-scoped
        // model does not keep the Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ShopDetial> storeDetail(String id, String api_token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).storeDetail(id,api_token);
    }

    @Override
    public Observable<CurJson> setFavorites(String store_id, String api_token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setFavorites(store_id,api_token);
    }

    @Override
    public Observable<CurJson> unFavorites(String favorite_id, String api_token) {
        // Removal is keyed by the favorite id, whereas setFavorites above is keyed by the store
        // id.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).unFavorites(favorite_id,api_token);
    }
    @Override
    public Observable<WechatMobileApp> wechatMobileApp() {
        // Sends no token and no id, so the request is the same whichever caller makes it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wechatMobileApp();
    }
}
