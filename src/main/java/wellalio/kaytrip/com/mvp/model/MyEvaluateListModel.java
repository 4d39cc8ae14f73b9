/*
 * Loads the current user's evaluation list one page at a time as an Observable. The token is read
 * through SPUtils on every call rather than passed in. It is then forwarded with the page number
 * to the CommonService Retrofit interface taken from the repository manager. Injected Gson and
 * Application are cleared on destroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.MyEvaluateListContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;

/**
 * ================================================
 * 有关 {@link Model} 的介绍, 请查看 {@link BaseModel} 类的注释
 * <p>
 *
 * ================================================
 */
@ActivityScope
public class MyEvaluateListModel extends BaseModel implements MyEvaluateListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyEvaluateListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<EvaluationList> myEvaluationList(int page) {
        // Read fresh on each call, so a token saved after this model was built is still used; when
        // none is stored, the given default is sent.
        String token = SPUtils.getInstance().getString("api_token", "");
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myEvaluationList(token, page);
    }
}
