/*
 * Shows a paged, pull-to-refresh list of shops for a search query passed in by intent. Data comes
 * from the presenter's stores(query, refresh) call: true starts a fresh load, from a swipe, from
 * startup or from the retry views, and false fetches the next page when the list scrolls to its
 * end. The presenter reaches the screen through the contract methods: hideLoading stops the
 * spinner and onError swaps in the error view. Tapping an item opens that shop's detail screen.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import wellalio.kaytrip.com.di.component.DaggerShopSearchComponent;
import wellalio.kaytrip.com.mvp.contract.ShopSearchContract;
import wellalio.kaytrip.com.mvp.presenter.ShopSearchPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

public class ShopSearchActivity extends BaseActivity<ShopSearchPresenter> implements ShopSearchContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @Inject
    ShopListAdapter shopListAdapter;
    /**
     * Read once from the intent and sent unchanged with every first-page and next-page request.
     */
    private String query;

    /**
     * Both views are built once in initRecycle and swapped in as the adapter's empty view. Each
     * one retries by calling onRefresh.
     */
    private View notDataView;
    private View errorView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        query = getIntent().getStringExtra("query");
        // Must run before onRefresh below, because onRefresh installs notDataView as the empty
        // view.
        initRecycle();
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.setAdapter(shopListAdapter);
        shopListAdapter.setLoadMoreView(new CustomLoadMoreView());
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
        // Turns the spinner on by hand, because the onRefresh call below is direct and does not
        // come from a swipe gesture.
        swipeLayout.setRefreshing(true);
        // Next-page loads pass false so the presenter adds to the list instead of restarting it.
        shopListAdapter.setOnLoadMoreListener(() -> mPresenter.stores(query, false), mRecyclerView);
        // Starts the first load right away instead of waiting for the user to pull.
        onRefresh();
        shopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the item at the tapped position in the adapter's current data and passes
                // only its id to the detail screen.
                ShopDetailActivity.startShopDetailActivity(ShopSearchActivity.this, shopListAdapter.getItem(position).getId());
            }
        });
    }

    private void initRecycle() {
        // Inflated against the RecyclerView's parent so the views get that container's layout
        // parameters.
        notDataView = EmptyAndError.getViewActivity(this, (ViewGroup) mRecyclerView.getParent(), "", () -> onRefresh());
        errorView = EmptyAndError.getViewActivity(this, (ViewGroup) mRecyclerView.getParent(), "数据异常，点击重试", () -> onRefresh());
    }

    /**
     * Left empty because the spinner is already turned on in initData and by the swipe gesture
     * itself.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onError() {
        // Replaces the empty view with the retry view. It is visible only while the adapter has no
        // items.
        shopListAdapter.setEmptyView(errorView);
    }

    @Override
    public void onRefresh() {
        // Resets the empty view first, so a refresh after an error shows the no-data view again if
        // the new result is empty.
        shopListAdapter.setEmptyView(notDataView);
        mPresenter.stores(query, true);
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
        finish();
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);//super.onDestroy()之后会unbind,所有view被置为null,所以必须在之前调用
        super.onDestroy();
    }

    /**
     * Puts in the extras that initData reads back: the screen title and the search query.
     */
    public static void startShopSearchActivity(Context context, String title, String query) {
        Intent intent = new Intent(context, ShopSearchActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("query", query);
        context.startActivity(intent);
    }

}
