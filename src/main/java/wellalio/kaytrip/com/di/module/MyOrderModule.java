/*
 * Binds MyOrderModel as the implementation injected wherever MyOrderContract.Model is requested.
 */
package wellalio.kaytrip.com.di.module;

import dagger.Binds;
import dagger.Module;

import wellalio.kaytrip.com.mvp.contract.MyOrderContract;
import wellalio.kaytrip.com.mvp.model.MyOrderModel;

@Module
public abstract class MyOrderModule {
    @Binds
    abstract MyOrderContract.Model bindMyOrderModel(MyOrderModel model);



}
