/*
 * Lists shops or products in a swipe-to-refresh, paged list whose filters all come from the launch
 * intent. initData stores the four filter extras, builds the empty and error placeholders,
 * configures the injected adapter and starts the first load through onRefresh. Every request,
 * whether from refresh or load-more, passes the same filters to the presenter's stores call, with
 * only the boolean flag changing. The is_products extra decides both how the adapter shows rows
 * and which detail screen an item tap opens.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.loadmore.CustomLoadMoreView;
import wellalio.kaytrip.com.app.loadmore.EmptyAndError;
import wellalio.kaytrip.com.di.component.DaggerShopListComponent;
import wellalio.kaytrip.com.mvp.contract.ShopListContract;
import wellalio.kaytrip.com.mvp.presenter.ShopListPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

/**
 * 商品精选推荐列表
 * 新晋精选商家列表
 * 精选推荐列表
 */
public class ShopListActivity extends BaseActivity<ShopListPresenter> implements ShopListContract.View, SwipeRefreshLayout.OnRefreshListener {


    @Inject
    ShopListAdapter shopListAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private View errorView;
    private View notDataView;
    /**
     * Filter strings passed unchanged to every stores request. Each is null when its extra was not
     * supplied.
     */
    private String is_newly_opened;
    private String is_editor_recommend;
    private String tag;
    /**
     * Only the exact value "1" turns on product mode. Any other value, including null, is treated
     * as the shop case.
     */
    private String is_products;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShopListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        is_newly_opened = getIntent().getStringExtra("is_newly_opened");
        is_editor_recommend = getIntent().getStringExtra("is_editor_recommend");
        tag = getIntent().getStringExtra("tag");
        is_products = getIntent().getStringExtra("is_products");
        initRecycle();
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        shopListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The constant is on the left of equals, so a null extra gives false instead of throwing.
        shopListAdapter.setProduct("1".equals(is_products));
        mRecyclerView.setAdapter(shopListAdapter);
        shopListAdapter.setLoadMoreView(new CustomLoadMoreView());
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
        swipeLayout.setRefreshing(true);
        // Sends the same filters as onRefresh, but with false where onRefresh passes true.
        shopListAdapter.setOnLoadMoreListener(() -> mPresenter.stores(is_newly_opened,is_editor_recommend,tag, false,is_products), mRecyclerView);
        onRefresh();
        // The listener reads is_products when the tap happens, so it follows the value taken from
        // the intent above.
        shopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 产品跳转
                if ("1".equals(is_products)) {
                    // Passes the tapped row's id. For example, with is_products "1" a tap opens
                    // NewShopDetailActivity, and with null or "0" the else branch opens
                    // ShopDetailActivity.
                    NewShopDetailActivity.startShopDetailActivity(ShopListActivity.this,shopListAdapter.getItem(position).getId());
                }
                // 商家跳转
                else{
                    ShopDetailActivity.startShopDetailActivity(ShopListActivity.this,shopListAdapter.getItem(position).getId());
                }
            }
        });
    }


    private void initRecycle() {
        // Tapping either placeholder reloads the list from the start through onRefresh.
        notDataView = EmptyAndError.getViewActivity(this, (ViewGroup) mRecyclerView.getParent(), "", () -> onRefresh());
        errorView = EmptyAndError.getViewActivity(this, (ViewGroup) mRecyclerView.getParent(), "数据异常，点击重试", () -> onRefresh());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onError() {
        // Shows the retry placeholder when the list stays empty after a failed load.
        shopListAdapter.setEmptyView(errorView);
    }

    @Override
    public void onRefresh() {
        // Resets to the plain empty view first, so an earlier error placeholder does not linger
        // after a retry that returns no rows.
        shopListAdapter.setEmptyView(notDataView);
        mPresenter.stores(is_newly_opened, is_editor_recommend, tag, true, is_products);
    }


    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);//super.onDestroy()之前调用该方法
        super.onDestroy();
    }

    /**
     * @param context
     * @param is_newly_opened     新晋
     * @param is_editor_recommend 精选
     */
    public static void startShopListActivity(Context context, String title, String is_newly_opened, String is_editor_recommend, String tag, String is_products) {
        // These extra keys must match the ones initData reads. Any extra left out reads back there
        // as null.
        Intent intent = new Intent(context, ShopListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("is_newly_opened", is_newly_opened);
        intent.putExtra("is_editor_recommend", is_editor_recommend);
        intent.putExtra("tag", tag);
        intent.putExtra("is_products", is_products);
        context.startActivity(intent);
    }

}
