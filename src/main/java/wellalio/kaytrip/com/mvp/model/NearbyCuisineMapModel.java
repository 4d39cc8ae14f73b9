/*
 * Supplies nearby-store data to the map screen by turning a latitude and longitude into a
 * NearStores request on the CommonService Retrofit service. The injected Gson and Application are
 * held only until onDestroy clears them.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.NearbyCuisineMapContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.NearStores;

@FragmentScope
public class NearbyCuisineMapModel extends BaseModel implements NearbyCuisineMapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NearbyCuisineMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so both fields are null from here on and nothing may use
        // them once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<NearStores> nearStores(double lat, double lng) {
        // The third argument is always the fixed value "1000M", so callers choose only the
        // coordinates.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).nearStores(lat,lng,"1000M");
    }
}
