/*
 * An activity-scoped model that makes no requests of its own: it takes the repository manager
 * through its constructor and receives Gson and Application by field injection. In onDestroy it
 * runs the base cleanup first and then sets both fields to null.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.SystemSetupContract;

@ActivityScope
public class SystemSetupModel extends BaseModel implements SystemSetupContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemSetupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
