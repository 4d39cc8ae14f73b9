/*
 * Fetches an ArticleD by id and a WechatMobileApp record, each through a CommonService instance
 * obtained from the repository manager, and returns the service's Observables unchanged. Gson and
 * Application are injected into fields and cleared in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.ArticleDContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.ArticleD;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;

@ActivityScope
public class ArticleDModel extends BaseModel implements ArticleDContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArticleDModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after the base teardown, so the model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * articleId is passed on unchanged. Nothing here checks it for null or empty.
     */
    @Override
    public Observable<ArticleD> articleD(String articleId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).articleD(articleId);
    }

    /**
     * Takes no parameters; the Observable is the service's own and is passed back as is.
     */
    @Override
    public Observable<WechatMobileApp> wechatMobileApp() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wechatMobileApp();
    }
}
