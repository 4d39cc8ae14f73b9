/*
 * Data layer for a shop description inside a fragment scope. It loads store details and adds or
 * removes a store from favorites, each time through CommonService obtained from the repository
 * manager. Adding a favorite is keyed by the store id, while removing one is keyed by the favorite
 * id. The two calls therefore take different ids for the same store.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.ShopDesContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;

/**
 * Scoped to a fragment component, unlike the activity-scoped models alongside it.
 */
@FragmentScope
public class ShopDesModel extends BaseModel implements ShopDesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopDesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CurJson> setFavorites(String store_id, String api_token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setFavorites(store_id,api_token);
    }

    @Override
    public Observable<CurJson> unFavorites(String favorite_id, String api_token) {
        // Expects the favorite's own id, not the store id that setFavorites takes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).unFavorites(favorite_id,api_token);
    }

    /**
     * The token goes through as given and is taken from the caller, not from preferences.
     */
    @Override
    public Observable<ShopDetial> storeDetail(String id, String api_token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).storeDetail(id,api_token);
    }
}
