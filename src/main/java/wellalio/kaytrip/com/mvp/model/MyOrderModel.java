/*
 * Holds only the wiring for the order screen's model: the repository manager given to the base
 * class, plus field-injected Gson and Application. It declares no data methods of its own.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.MyOrderContract;

/**
 * ================================================
 * 有关 {@link Model} 的介绍, 请查看 {@link BaseModel} 类的注释
 * <p>
 *
 * ================================================
 */
@FragmentScope
public class MyOrderModel extends BaseModel implements MyOrderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base cleanup; nothing in this class reads them afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}
