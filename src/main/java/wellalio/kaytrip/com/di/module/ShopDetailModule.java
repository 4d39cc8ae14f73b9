/*
 * Dagger module for the shop detail activity that builds a wrapping flexbox layout manager and a
 * tag adapter over an empty string list, takes its LoadingDialog from LoadingDialog.getInstance()
 * and binds ShopDetailModel as the contract's Model; each @Provides method is activity-scoped.
 */
package wellalio.kaytrip.com.di.module;

import android.support.v7.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.ShopDetailContract;
import wellalio.kaytrip.com.mvp.model.ShopDetailModel;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopDetailTagsAdapter;

@Module
public abstract class ShopDetailModule {

    @ActivityScope
    @Provides
    static FlexboxLayoutManager provideFlexbox(ShopDetailContract.View view){
        return new FlexboxLayoutManager(view.getActivity());
    }

    /**
     * Configures and returns the same FlexboxLayoutManager that provideFlexbox built, so within
     * one activity scope both bindings refer to one object, set to lay items out in rows from the
     * leading edge and wrap onto a new line when a row fills.
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FlexboxLayoutManager flexbox) {
        flexbox.setFlexDirection(FlexDirection.ROW);
        flexbox.setJustifyContent(JustifyContent.FLEX_START);
        flexbox.setFlexWrap(FlexWrap.WRAP);
        return flexbox;
    }
    @ActivityScope
    @Provides
    static List<String> provideTagsList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static ShopDetailTagsAdapter provideTagsAdapter(List<String> list){
        return new ShopDetailTagsAdapter(R.layout.item_detail_tag, list);
    }

    @ActivityScope
    @Provides
    static LoadingDialog getLoadingDialog() {
        return LoadingDialog.getInstance();
    }

    @Binds
    abstract ShopDetailContract.Model bindShopDetailModel(ShopDetailModel model);
}
