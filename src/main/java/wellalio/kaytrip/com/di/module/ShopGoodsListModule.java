/*
 * Wires the shop goods-list fragment: under FragmentScope it supplies an empty StoreProducts
 * DataBean list and the item_shop_goods_list layout id, combines them into a ShopGoodsAdapter, and
 * binds ShopGoodsListModel to the contract Model.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.contract.ShopGoodsListContract;
import wellalio.kaytrip.com.mvp.model.ShopGoodsListModel;
import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopGoodsAdapter;

/**
 * 店铺商品列表模块
 */

@dagger.Module
public abstract class ShopGoodsListModule {

  @FragmentScope
  @Provides
  static List<StoreProducts.DataBean> provideProductList() {
    // Empty at injection; one instance per fragment component is shared by the adapter provider
    // and any other injectee.
    return new ArrayList<>();
  }

  @FragmentScope
  @Provides
  static ShopGoodsAdapter provideShopGoodsAdapter(int res, List<StoreProducts.DataBean> list) {
    return new ShopGoodsAdapter(res, list);
  }

  @FragmentScope
  @Provides
  static int provideResId() {
    return R.layout.item_shop_goods_list;
  }

  @Binds
  abstract ShopGoodsListContract.Model bindShopGoodsListModel(ShopGoodsListModel model);
}
