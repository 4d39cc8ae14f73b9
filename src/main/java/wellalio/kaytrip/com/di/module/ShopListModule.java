/*
 * Wires the shop-list activity: under ActivityScope it supplies an empty ShopList DataBean list
 * and the item_collection layout id, builds a ShopListAdapter from both, and binds ShopListModel
 * to the contract Model.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.contract.ShopListContract;
import wellalio.kaytrip.com.mvp.model.ShopListModel;
import wellalio.kaytrip.com.mvp.model.entity.ShopList;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

/**
 * 店铺列表模块
 */
@dagger.Module
public abstract class ShopListModule {
    @ActivityScope
    @Provides
    static List<ShopList.DataBean> provideShopListList() {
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
        // Same row layout that ShopSearchModule returns, so the list and search screens render
        // shop rows alike.
        return R.layout.item_collection;
    }

    @Binds
    abstract ShopListContract.Model bindShopListModel(ShopListModel model);
}
