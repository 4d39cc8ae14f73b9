package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.NearbyCuisineListContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.NearStores;

/**
 * ================================================
 * 有关 {@link Model} 的介绍, 请查看 {@link BaseModel} 类的注释
 * <p>
 *
 * ================================================
 */
@FragmentScope
public class NearbyCuisineListModel extends BaseModel implements NearbyCuisineListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NearbyCuisineListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the fields after the base teardown, so mGson and mApplication read as null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<NearStores> nearStores(double lat, double lng) {
        // lat and lng are forwarded in this order, together with the fixed string "1000M".
        // Both are double, so swapped arguments at a call site would not be caught by the
        // compiler.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).nearStores(lat, lng, "1000M");
    }
}
