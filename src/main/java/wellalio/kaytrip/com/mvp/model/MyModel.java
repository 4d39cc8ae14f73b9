/*
 * Fetches the current user's profile as an Observable by passing the given token straight to the
 * CommonService Retrofit interface from the repository manager. Unlike the evaluation list model,
 * this model takes the token from the caller. Gson and Application are injected into fields after
 * construction and released in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.MyContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.UsersMe;

/**
 * ================================================
 * 有关 {@link Model} 的介绍, 请查看 {@link BaseModel} 类的注释
 * <p>
 *
 * ================================================
 */
@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after the base cleanup so the model no longer holds these references.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<UsersMe> getUsers(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUsers(token);
    }
}
