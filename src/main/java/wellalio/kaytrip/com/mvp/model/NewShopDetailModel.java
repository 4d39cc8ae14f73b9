/*
 * Fetches a shop's detail and the WeChat mobile-app data by forwarding to the CommonService
 * Retrofit service obtained from the repository manager. Each method returns the service's
 * Observable unchanged, so subscribing, threading and error handling stay with the caller. The
 * injected Gson and Application are dropped in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.NewShopDetailContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;

@ActivityScope
public class NewShopDetailModel extends BaseModel implements NewShopDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewShopDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ShopDetial> storeDetail(String shopid, String token) {
        // shopid and token are passed on in that order without checks, so a null or empty value
        // reaches the service as it is.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).storeDetail(shopid,token);
    }

    @Override
    public Observable<WechatMobileApp> wechatMobileApp() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wechatMobileApp();
    }
}
