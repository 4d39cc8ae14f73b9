/*
 * Loads a page of Article data through CommonService, taken from the repository manager on each
 * call, and returns the service's Observable. Gson and Application come in by field injection and
 * are nulled in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.ArticleContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.Article;

@FragmentScope
public class ArticleModel extends BaseModel implements ArticleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first; afterwards both injected fields are null, so the model stops
     * referencing the Application and the Gson instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * page goes to CommonService.article as given. No range check is made here.
     */
    @Override
    public Observable<Article> article(int page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).article(page);
    }
}
