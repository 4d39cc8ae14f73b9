/*
 * Dagger component for HotTagsActivity, drawing on HotTagsModule and what AppComponent exposes.
 * ActivityScope bindings are one per component instance.
 */
package wellalio.kaytrip.com.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import wellalio.kaytrip.com.di.module.HotTagsModule;
import wellalio.kaytrip.com.mvp.contract.HotTagsContract;
import wellalio.kaytrip.com.mvp.ui.activity.HotTagsActivity;

@ActivityScope
@Component(modules = HotTagsModule.class, dependencies = AppComponent.class)
public interface HotTagsComponent {
    void inject(HotTagsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance passed here is bound as is. build() throws if it or appComponent was
         * not given.
         */
        @BindsInstance
        Builder view(HotTagsContract.View view);

        Builder appComponent(AppComponent appComponent);

        HotTagsComponent build();
    }
}
