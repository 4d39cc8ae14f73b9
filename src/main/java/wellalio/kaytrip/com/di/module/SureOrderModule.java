/*
 * Supplies the order-confirmation screen's LoadingDialog and binds SureOrderModel to the contract
 * Model.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.SureOrderContract;
import wellalio.kaytrip.com.mvp.model.SureOrderModel;

/**
 * 确认订单
 */
@dagger.Module
public abstract class SureOrderModule {

    @ActivityScope
    @Provides
    static LoadingDialog getLoadingDialog() {
        // Delegates to LoadingDialog.getInstance, so any sharing of the dialog beyond this
        // activity scope is decided by that class.
        return LoadingDialog.getInstance();
    }

    @Binds
    abstract SureOrderContract.Model bindSureOrderModel(SureOrderModel model);
}
