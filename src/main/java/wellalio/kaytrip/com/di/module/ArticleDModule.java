/*
 * Activity-scoped module for the ArticleD screen. It binds ArticleDModel as ArticleDContract.Model
 * and supplies a LoadingDialog that is cached once per component instance.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.ArticleDContract;
import wellalio.kaytrip.com.mvp.model.ArticleDModel;

@dagger.Module
public abstract class ArticleDModule {

    @Binds
    abstract ArticleDContract.Model bindArticleDModel(ArticleDModel model);

    @ActivityScope
    @Provides
    static LoadingDialog getLoadingDialog() {
        return LoadingDialog.getInstance();
    }
}
