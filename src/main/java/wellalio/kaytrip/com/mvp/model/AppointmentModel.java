/*
 * Forwards a seat reservation request to the CommonService API, which it gets through the
 * repository manager passed to the constructor, and hands back the service's Observable. Gson and
 * Application are set by field injection after construction and dropped in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.AppointmentContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.SeatReservations;

@ActivityScope
public class AppointmentModel extends BaseModel implements AppointmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AppointmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then nulls both injected fields so the model stops referencing
     * them; from then on they read null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * All seven strings pass through unchanged and in the same order, with no validation here.
     */
    @Override
    public Observable<SeatReservations> seatReservations(String storeId, String numberOfPeople, String date, String timeFrame, String contactName, String contactPhone, String apiToken) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).seatReservations(storeId, numberOfPeople, date, timeFrame, contactName, contactPhone, apiToken);
    }
}
