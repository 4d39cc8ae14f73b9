/*
 * Fragment-scoped module for the category goods list. An empty list and the item_category_header
 * layout id are combined into a CategoryListAdapter, and CategoryGoodsModel is bound as the
 * contract's Model.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.contract.CategoryGoodsContract;
import wellalio.kaytrip.com.mvp.model.CategoryGoodsModel;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.ui.adapter.CategoryListAdapter;

@dagger.Module
public abstract class CategoryGoodsModule {

    @Binds
    abstract CategoryGoodsContract.Model bindCategoryGoodsModel(CategoryGoodsModel model);

    /**
     * Because the list is scoped, the adapter and any other requester within one component
     * instance receive the same list object.
     */
    @FragmentScope
    @Provides
    static List<CategoryGoodsList.DataBean> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static CategoryListAdapter provideCategoryListAdapter(int layoutResId, List<CategoryGoodsList.DataBean> list) {
        return new CategoryListAdapter(layoutResId, list);
    }

    /**
     * This is an unqualified int binding, so a second unqualified int binding in the same
     * component would clash with it.
     */
    @FragmentScope
    @Provides
    static int provideResId() {
        return R.layout.item_category_header;
    }
}
