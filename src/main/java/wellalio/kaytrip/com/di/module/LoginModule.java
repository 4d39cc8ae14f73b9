/*
 * Sets up the login screen: binds LoginModel as its model and supplies an activity-scoped
 * LoadingDialog taken from LoadingDialog.getInstance().
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.LoginContract;
import wellalio.kaytrip.com.mvp.model.LoginModel;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

    /**
     * The scope caches the first dialog for the activity; the object comes from
     * LoadingDialog.getInstance().
     */
    @ActivityScope
    @Provides
    static LoadingDialog getLoadingDialog() {
        return LoadingDialog.getInstance();
    }
}
