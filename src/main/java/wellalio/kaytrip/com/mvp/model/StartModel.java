/*
 * Requests the options resource from CommonService in an activity-scoped model that gets its
 * IRepositoryManager through the constructor. Gson and Application are field-injected and set to
 * null in onDestroy once the base cleanup has run.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.StartContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.Options;

@ActivityScope
public class StartModel extends BaseModel implements StartContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes no arguments. Each call obtains the service from the repository manager and returns
     * its options request.
     */
    @Override
    public Observable<Options> options() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).options();
    }
}
