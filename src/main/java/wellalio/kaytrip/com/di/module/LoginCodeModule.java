/*
 * Sets up the code-login screen: binds LoginCodeModel as its model and supplies an activity-scoped
 * LoadingDialog obtained from LoadingDialog.getInstance().
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.LoginCodeContract;
import wellalio.kaytrip.com.mvp.model.LoginCodeModel;

@Module
public abstract class LoginCodeModule {
    @Binds
    abstract LoginCodeContract.Model bindLoginCodeModel(LoginCodeModel model);

    /**
     * The scope caches the first dialog for the activity; the object itself comes from
     * LoadingDialog.getInstance().
     */
    @ActivityScope
    @Provides
    static LoadingDialog getLoadingDialog() {
        return LoadingDialog.getInstance();
    }
}
