/*
 * Dagger module for the order detail screen that takes its LoadingDialog from
 * LoadingDialog.getInstance() under activity scope and binds OrderDetailModel as the contract's
 * Model implementation.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.OrderDetailContract;
import wellalio.kaytrip.com.mvp.model.OrderDetailModel;

@Module
public abstract class OrderDetailModule {

    @ActivityScope
    @Provides
    static LoadingDialog getLoadingDialog() {
        return LoadingDialog.getInstance();
    }

    @Binds
    abstract OrderDetailContract.Model bindOrderDetailModel(OrderDetailModel model);
}
