/*
 * Binds MyModel as the implementation injected wherever MyContract.Model is requested.
 */
package wellalio.kaytrip.com.di.module;

import dagger.Binds;
import dagger.Module;

import wellalio.kaytrip.com.mvp.contract.MyContract;
import wellalio.kaytrip.com.mvp.model.MyModel;

@Module
public abstract class MyModule {


    @Binds
    abstract MyContract.Model bindMyModel(MyModel model);


}
