/*
 * Serves the main screen's network data as RxJava Observables: banners, hot tags, the city list
 * and an address lookup. Each method fetches the CommonService Retrofit interface from the
 * repository manager that the superclass constructor stores. It returns that service's Observable
 * without adding operators, so scheduling is left to the caller. Gson and Application arrive by
 * field injection after construction and are cleared in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.MainNewContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.Banners;
import wellalio.kaytrip.com.mvp.model.entity.Cities;
import wellalio.kaytrip.com.mvp.model.entity.GetAddress;
import wellalio.kaytrip.com.mvp.model.entity.HotTags;

/**
 * ================================================
 * 有关 {@link Model} 的介绍, 请查看 {@link BaseModel} 类的注释
 * <p>
 *
 * ================================================
 */
@FragmentScope
public class MainNewModel extends BaseModel implements MainNewContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy drops the model's references; any later use of these
        // fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Banners> getBanners() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBanners();
    }

    @Override
    public Observable<HotTags> hotTags() {
       return mRepositoryManager.obtainRetrofitService(CommonService.class).hotTags();
    }

    @Override
    public Observable<GetAddress> getAddress(double lat, double lng) {
        // Joins the coordinates latitude first with a comma; for example, lat 1.5 and lng 103.25
        // give "1.5,103.25".
        String latlng = lat + "," + lng;
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAddress(latlng, "YOUR_MAP_API_KEY");
    }

    @Override
    public Observable<Cities> cities() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cities();
    }
}
