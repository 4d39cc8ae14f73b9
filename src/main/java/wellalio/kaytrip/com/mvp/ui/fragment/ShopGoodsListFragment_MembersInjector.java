/*
 * Dagger members injector that fills the presenter, product adapter and product list of a
 * ShopGoodsListFragment from three providers. Each injectMembers call takes one instance from each
 * provider. The presenter goes through BaseFragment_MembersInjector, because that field lives in
 * the base class. The other two are written directly by static setters, so those fields must stay
 * visible to this package.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;
import wellalio.kaytrip.com.mvp.presenter.ShopGoodsListPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopGoodsAdapter;

public final class ShopGoodsListFragment_MembersInjector implements MembersInjector<ShopGoodsListFragment> {
  private final Provider<ShopGoodsListPresenter> mPresenterProvider;

  private final Provider<ShopGoodsAdapter> shopGoodsAdapterProvider;

  /**
   * Supplies the list on which the fragment changes item counts.
   */
  private final Provider<List<StoreProducts.DataBean>> dataBeansProvider;

  public ShopGoodsListFragment_MembersInjector(
      Provider<ShopGoodsListPresenter> mPresenterProvider,
      Provider<ShopGoodsAdapter> shopGoodsAdapterProvider,
      Provider<List<StoreProducts.DataBean>> dataBeansProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shopGoodsAdapterProvider = shopGoodsAdapterProvider;
    this.dataBeansProvider = dataBeansProvider;
  }

  public static MembersInjector<ShopGoodsListFragment> create(
      Provider<ShopGoodsListPresenter> mPresenterProvider,
      Provider<ShopGoodsAdapter> shopGoodsAdapterProvider,
      Provider<List<StoreProducts.DataBean>> dataBeansProvider) {
    return new ShopGoodsListFragment_MembersInjector(
        mPresenterProvider, shopGoodsAdapterProvider, dataBeansProvider);
  }

  @Override
  public void injectMembers(ShopGoodsListFragment instance) {
    // The presenter is set first, through the base class's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShopGoodsAdapter(instance, shopGoodsAdapterProvider.get());
    injectDataBeans(instance, dataBeansProvider.get());
  }

  public static void injectShopGoodsAdapter(
      ShopGoodsListFragment instance, ShopGoodsAdapter shopGoodsAdapter) {
    instance.shopGoodsAdapter = shopGoodsAdapter;
  }

  public static void injectDataBeans(
      ShopGoodsListFragment instance, List<StoreProducts.DataBean> dataBeans) {
    instance.dataBeans = dataBeans;
  }
}
