/*
 * An activity-scoped model that holds an injected Gson and Application and declares no data calls
 * of its own. onDestroy runs the base teardown and then drops both references.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.NearbyCuisineContract;

@ActivityScope
public class NearbyCuisineModel extends BaseModel implements NearbyCuisineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NearbyCuisineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this both fields are null, so any later use of them fails.
        this.mGson = null;
        this.mApplication = null;
    }
}
