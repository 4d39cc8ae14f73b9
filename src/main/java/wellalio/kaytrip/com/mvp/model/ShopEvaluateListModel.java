/*
 * Data layer for the list of shop evaluations. evaluationList passes a shop id and a page number
 * to CommonService, obtained from the repository manager, and returns its Observable of
 * EvaluationList. The injected Gson and Application are nulled in onDestroy after the base
 * cleanup.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.ShopEvaluateListContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;

@ActivityScope
public class ShopEvaluateListModel extends BaseModel implements ShopEvaluateListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopEvaluateListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so the activity-scoped model stops holding the Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<EvaluationList> evaluationList(String id, int page) {
        // Nothing checks the page value here; whatever number the caller passes, including zero or
        // a negative one, is sent as given.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).evaluationList(id,page);
    }
}
