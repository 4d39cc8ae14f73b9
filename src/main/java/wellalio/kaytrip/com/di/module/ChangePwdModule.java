/*
 * Activity-scoped module for the ChangePwd screen. ChangePwdModel is bound as
 * ChangePwdContract.Model, and a LoadingDialog is supplied and cached once per component instance.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.ChangePwdContract;
import wellalio.kaytrip.com.mvp.model.ChangePwdModel;

@dagger.Module
public abstract class ChangePwdModule {

    @Binds
    abstract ChangePwdContract.Model bindChangePwdModel(ChangePwdModel model);

    @ActivityScope
    @Provides
    static LoadingDialog getLoadingDialog() {
        return LoadingDialog.getInstance();
    }
}
