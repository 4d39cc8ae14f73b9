/*
 * Defines the data source for a paged list of favorites. It holds an injected Gson and
 * Application, and clears both when the model is destroyed. Its one request method fetches a page
 * of favorites through the repository manager's Retrofit service, passing the token and page
 * number straight through.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.CollectionContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.Favorites;

@FragmentScope
public class CollectionModel extends BaseModel implements CollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both injected references, so either field reads
     * null after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds nothing locally: the returned Observable comes straight from the service, and the
     * request runs only when someone subscribes.
     */
    @Override
    public Observable<Favorites> favorites(String api_token, int page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .favorites(api_token,page);
    }
}
