/*
 * Dagger module for the shop description fragment that builds a wrapping flexbox layout manager
 * and a tag adapter over an empty string list, takes its LoadingDialog from
 * LoadingDialog.getInstance() and binds ShopDesModel as the contract's Model.
 */
package wellalio.kaytrip.com.di.module;

import android.support.v7.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.ShopDesContract;
import wellalio.kaytrip.com.mvp.model.ShopDesModel;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopDetailTagsAdapter;

@Module
public abstract class ShopDesModule {

    @FragmentScope
    @Provides
    static FlexboxLayoutManager provideFlexbox(ShopDesContract.View view){
        return new FlexboxLayoutManager(view.getActivity());
    }

    /**
     * Configures and returns the same FlexboxLayoutManager that provideFlexbox built, set to lay
     * items out in rows from the leading edge and wrap onto a new line when a row fills, so under
     * fragment scope both bindings refer to one object.
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FlexboxLayoutManager flexbox) {
        flexbox.setFlexDirection(FlexDirection.ROW);
        flexbox.setJustifyContent(JustifyContent.FLEX_START);
        flexbox.setFlexWrap(FlexWrap.WRAP);
        return flexbox;
    }
    @FragmentScope
    @Provides
    static List<String> provideTagsList(){
        return new ArrayList<>();
    }

    /**
     * The layout is fixed to item_detail_tag, and the list argument is the one provideTagsList
     * supplies.
     */
    @FragmentScope
    @Provides
    static ShopDetailTagsAdapter provideTagsAdapter(List<String> list){
        return new ShopDetailTagsAdapter(R.layout.item_detail_tag, list);
    }

    @FragmentScope
    @Provides
    static LoadingDialog getLoadingDialog() {
        return LoadingDialog.getInstance();
    }

    @Binds
    abstract ShopDesContract.Model bindShopDesModel(ShopDesModel model);
}
