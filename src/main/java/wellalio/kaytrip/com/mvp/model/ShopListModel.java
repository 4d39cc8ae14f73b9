/*
 * Loads one page of stores through CommonService, filtered by flags, a tag and a product flag from
 * the caller, plus a city read from shared preferences. The model is activity-scoped and uses the
 * IRepositoryManager from its constructor to obtain the service. Gson and Application are
 * field-injected and set to null in onDestroy.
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

import wellalio.kaytrip.com.mvp.contract.ShopListContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.ShopList;

@ActivityScope
public class ShopListModel extends BaseModel implements ShopListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ShopList> stores(String is_newly_opened, String is_editor_recommend, String tag, int page, String is_products) {
        // The city is read from the default SPUtils store on each call rather than passed in, so a
        // city saved elsewhere applies from the next request on.
        String city_id = SPUtils.getInstance().getString("city_id");
        return mRepositoryManager.obtainRetrofitService(CommonService.class).stores(city_id, is_newly_opened, is_editor_recommend, tag, page, is_products);
    }
}
