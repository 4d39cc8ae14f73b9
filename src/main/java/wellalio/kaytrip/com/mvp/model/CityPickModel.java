/*
 * Fetches two lists from CommonService, Cities and a CityPick country and city list, each through
 * a service taken from the repository manager, and returns the Observables unchanged. Gson and
 * Application are field-injected and nulled in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.CityPickContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.Cities;
import wellalio.kaytrip.com.mvp.model.entity.CityPick;

@ActivityScope
public class CityPickModel extends BaseModel implements CityPickContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CityPickModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs before the injected fields are cleared; from then on both are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Takes no parameters; the service is looked up through the repository manager on every call.
     */
    @Override
    public Observable<Cities> cities() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cities();
    }

    @Override
    public Observable<CityPick> countryCityList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).countryCityList();
    }
}
