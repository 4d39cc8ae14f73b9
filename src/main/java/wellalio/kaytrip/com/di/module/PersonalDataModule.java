/*
 * Dagger module for the personal data screen that takes its LoadingDialog from
 * LoadingDialog.getInstance() under activity scope and binds PersonalDataModel as the contract's
 * Model implementation.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.PersonalDataContract;
import wellalio.kaytrip.com.mvp.model.PersonalDataModel;

@Module
public abstract class PersonalDataModule {

    @ActivityScope
    @Provides
    static LoadingDialog getLoadingDialog() {
        return LoadingDialog.getInstance();
    }

    @Binds
    abstract PersonalDataContract.Model bindPersonalDataModel(PersonalDataModel model);
}
