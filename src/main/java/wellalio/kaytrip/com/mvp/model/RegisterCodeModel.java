/*
 * Data layer for registration: register forwards a signature and password to CommonService, which
 * it gets from the repository manager, and returns that call's Observable of Register. The Gson
 * and Application are field-injected and set to null in onDestroy after the base cleanup has run.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.RegisterCodeContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.Register;

@ActivityScope
public class RegisterCodeModel extends BaseModel implements RegisterCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the references after the base cleanup keeps the model from holding the
        // Application once its activity scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Signature and password go straight to the service. No check or trimming happens here.
     */
    @Override
    public Observable<Register> register(String signature, String password) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).register(signature,password);
    }
}
