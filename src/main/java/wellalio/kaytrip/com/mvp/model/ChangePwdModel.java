/*
 * Sends a password change request through CommonService, obtained from the repository manager, and
 * returns the service's Observable. Gson and Application are field-injected and cleared when the
 * model is destroyed.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.ChangePwdContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.ChangePwd;

@ActivityScope
public class ChangePwdModel extends BaseModel implements ChangePwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Inserts the fixed string "PUT" as the second argument, between the token and the three
     * password values. The password values pass through unchanged and unchecked, and callers
     * cannot choose the fixed value.
     */
    @Override
    public Observable<ChangePwd> changePwd(String token, String old_password, String password, String confirm_password) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).changePwd(token, "PUT", old_password, password, confirm_password);
    }
}
