/*
 * Fetches the current hot tags from the backend. The request method takes no arguments and returns
 * the service Observable unchanged. The injected Gson and Application are only held, then released
 * in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.HotTagsContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.HotTags;

@ActivityScope
public class HotTagsModel extends BaseModel implements HotTagsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HotTagsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After super.onDestroy, both injected fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No request parameters and no local processing; the network call runs only when the
     * Observable is subscribed.
     */
    @Override
    public Observable<HotTags> hotTags() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .hotTags();
    }
}
