/*
 * Lists a shop's products and lets the user raise or lower the count of each one, broadcasting the
 * chosen items. The store id comes from the argument bundle. initData builds the empty view,
 * attaches the injected adapter and asks the presenter for the store's products. Each add or
 * reduce tap changes a count on the injected dataBeans list, redraws the adapter and posts all
 * items with a count above zero under the StoreProducts tag. An add tap also posts the tapped view
 * under the "view" tag.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.loadmore.EmptyAndError;
import wellalio.kaytrip.com.di.component.DaggerShopGoodsListComponent;
import wellalio.kaytrip.com.mvp.contract.ShopGoodsListContract;
import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;
import wellalio.kaytrip.com.mvp.presenter.ShopGoodsListPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopGoodsAdapter;

import org.simple.eventbus.EventBus;

public class ShopGoodsListFragment extends BaseFragment<ShopGoodsListPresenter> implements ShopGoodsListContract.View {

    private View mInflate;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Empty view built in initData; tapping it runs onRefresh again.
     */
    private View notDataView;
    @Inject
    ShopGoodsAdapter shopGoodsAdapter;
    private String store_id;
    @Inject
    List<StoreProducts.DataBean> dataBeans;

    /**
     * The "store_id" key must match the one read in onCreate.
     */
    public static ShopGoodsListFragment newInstance(String storeid) {
        ShopGoodsListFragment fragment = new ShopGoodsListFragment();
        Bundle args = new Bundle();
        args.putString("store_id",storeid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            store_id = getArguments().getString("store_id");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShopGoodsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is reused and detached from any old parent, because a View with a
        // parent cannot be added to another container.
        if (mInflate==null){
            mInflate = inflater.inflate(R.layout.fragment_shop_goods_list, container, false);
        }
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent!=null){
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置点击刷新
        notDataView = EmptyAndError.getViewTopFragment(this, (ViewGroup) mRecyclerView.getParent(), "", () -> onRefresh());
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(shopGoodsAdapter);
        onRefresh();

        //添加购物车
        shopGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imageAdd:
                        // A count of 2 becomes 3, and the tapped view is then posted on the "view"
                        // tag.
                        dataBeans.get(position).setNum(dataBeans.get(position).getNum()+1);
                        EventBus.getDefault().post(view,"view");
                        break;
                    case R.id.imageReduce:
                        // A count of 3 becomes 2.
                        dataBeans.get(position).setNum(dataBeans.get(position).getNum()-1);
                        break;
                }
                // Redraws every row, since a count has changed.
                shopGoodsAdapter.notifyDataSetChanged();
                // A new list is built on each tap, so subscribers get only items with a count of 1
                // or more; counts 2, 0, 1 post the first and third items.
                List<StoreProducts.DataBean> existsList = new ArrayList<>();
                for (StoreProducts.DataBean bean : dataBeans) {
                    if (bean.getNum()>0){
                        existsList.add(bean);
                    }
                }
                EventBus.getDefault().post(existsList,"StoreProducts");
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Sets the empty view again before reloading; the products come back through the presenter.
     */
    private void onRefresh() {
        shopGoodsAdapter.setEmptyView(notDataView);
        //店铺商品
        mPresenter.storeProducts(store_id);
    }
}
