/*
 * Binds StartModel as the implementation injected wherever StartContract.Model is requested.
 */
package wellalio.kaytrip.com.di.module;

import dagger.Binds;

import wellalio.kaytrip.com.mvp.contract.StartContract;
import wellalio.kaytrip.com.mvp.model.StartModel;

@dagger.Module
public abstract class StartModule {

    @Binds
    abstract StartContract.Model bindStartModel(StartModel model);
}
