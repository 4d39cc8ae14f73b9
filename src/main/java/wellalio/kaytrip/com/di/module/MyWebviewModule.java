/*
 * Binds MyWebviewModel as the implementation injected wherever MyWebviewContract.Model is
 * requested.
 */
package wellalio.kaytrip.com.di.module;

import dagger.Binds;
import dagger.Module;

import wellalio.kaytrip.com.mvp.contract.MyWebviewContract;
import wellalio.kaytrip.com.mvp.model.MyWebviewModel;

@Module
public abstract class MyWebviewModule {

    @Binds
    abstract MyWebviewContract.Model bindMyWebviewModel(MyWebviewModel model);


}
