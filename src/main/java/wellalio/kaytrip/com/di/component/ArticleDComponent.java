/*
 * Dagger component injecting ArticleDActivity from ArticleDModule and what AppComponent exposes.
 * ActivityScope bindings are single per component instance.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.ArticleDModule;
import wellalio.kaytrip.com.mvp.contract.ArticleDContract;
import wellalio.kaytrip.com.mvp.ui.activity.ArticleDActivity;

@ActivityScope
@Component(modules = ArticleDModule.class, dependencies = AppComponent.class)
public interface ArticleDComponent {
    void inject(ArticleDActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view object into the graph. Building without it, or without
         * appComponent, throws.
         */
        @BindsInstance
        Builder view(ArticleDContract.View view);

        Builder appComponent(AppComponent appComponent);

        ArticleDComponent build();
    }
}
