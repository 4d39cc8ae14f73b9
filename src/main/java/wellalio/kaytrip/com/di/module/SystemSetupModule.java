/*
 * Binds SystemSetupModel as the implementation behind SystemSetupContract.Model for classes that
 * inject it.
 */
package wellalio.kaytrip.com.di.module;

import dagger.Binds;

import wellalio.kaytrip.com.mvp.contract.SystemSetupContract;
import wellalio.kaytrip.com.mvp.model.SystemSetupModel;

@dagger.Module
public abstract class SystemSetupModule {
    @Binds
    abstract SystemSetupContract.Model bindSystemSetupModel(SystemSetupModel model);
}
