/*
 * Wires the shop-search activity with the same shapes as the shop list: an empty ShopList DataBean
 * list and the item_collection layout id feed a ShopListAdapter, all ActivityScope, and
 * ShopSearchModel is bound as the search contract Model.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.contract.ShopSearchContract;
import wellalio.kaytrip.com.mvp.model.ShopSearchModel;
import wellalio.kaytrip.com.mvp.model.entity.ShopList;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

/**
 * 店铺搜索模块
 */
@dagger.Module
public abstract class ShopSearchModule {
    @ActivityScope
    @Provides
    static List<ShopList.DataBean> provideShopListList() {
        // Empty at injection; the scoped instance is the same one passed to provideShopListAdapter
        // in this component.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static ShopListAdapter provideShopListAdapter(int res, List<ShopList.DataBean> list) {
        return new ShopListAdapter(res, list);
    }

    @ActivityScope
    @Provides
    static int provideShopResId() {
        return R.layout.item_collection;
    }

    @Binds
    abstract ShopSearchContract.Model bindShopSearchModel(ShopSearchModel model);
}
