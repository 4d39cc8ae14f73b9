/*
 * Dagger graph for ArticleFragment, made of ArticleModule plus AppComponent's exposed bindings.
 * FragmentScope bindings are shared within one built component.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.ArticleModule;
import wellalio.kaytrip.com.mvp.contract.ArticleContract;
import wellalio.kaytrip.com.mvp.ui.fragment.ArticleFragment;

@FragmentScope
@Component(modules = ArticleModule.class, dependencies = AppComponent.class)
public interface ArticleComponent {
    void inject(ArticleFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable as ArticleContract.View. build() fails if it or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(ArticleContract.View view);

        Builder appComponent(AppComponent appComponent);

        ArticleComponent build();
    }
}
