/*
 * Requests CategoryGoodsList data for a store from CommonService, which it gets through the
 * repository manager, and returns that Observable as is. Its Gson and Application fields are
 * filled by injection after construction and emptied in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.CategoryGoodsContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;

@FragmentScope
public class CategoryGoodsModel extends BaseModel implements CategoryGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CategoryGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base class tears down, both injected references are set to null so this model no
     * longer keeps them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * store_id is forwarded to CommonService.getCategory without validation. A null or empty value
     * is passed on as given.
     */
    @Override
    public Observable<CategoryGoodsList> getCategory(String store_id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCategory(store_id);
    }
}
