/*
 * Shows a store's evaluations in a swipe-to-refresh list with paging, using the presenter to fetch
 * data and the injected adapter to display it. initData reads the title and store id from the
 * launch intent, builds the empty and error placeholders, wires the list and starts the first load
 * by calling onRefresh. Refresh and load-more both call the presenter's evaluationList with the
 * same store id and differ only in the boolean flag. The presenter reports back through
 * hideLoading, which stops the spinner, and onError, which shows the retry placeholder.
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.loadmore.CustomLoadMoreView;
import wellalio.kaytrip.com.app.loadmore.EmptyAndError;
import wellalio.kaytrip.com.di.component.DaggerShopEvaluateListComponent;
import wellalio.kaytrip.com.mvp.contract.ShopEvaluateListContract;
import wellalio.kaytrip.com.mvp.presenter.ShopEvaluateListPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopEvaluateListAdapter;

/**
 * 评论列表
 */
public class ShopEvaluateListActivity extends BaseActivity<ShopEvaluateListPresenter> implements ShopEvaluateListContract.View, SwipeRefreshLayout.OnRefreshListener {



    @Inject
    ShopEvaluateListAdapter shopEvaluateListAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private View errorView;
    private View notDataView;
    /**
     * Store id taken from the "id" extra. It is null if the launcher omitted it, and it is passed
     * unchanged to every request.
     */
    private String store_id;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShopEvaluateListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_evaluate_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        store_id = getIntent().getStringExtra("id");
        // Placeholders are built before the first load because onRefresh sets notDataView as the
        // empty view. mRecyclerView must already be bound, since its parent becomes the
        // placeholders' container.
        initRecycle();
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.setAdapter(shopEvaluateListAdapter);
        shopEvaluateListAdapter.setLoadMoreView(new CustomLoadMoreView());
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
        // Starts the spinner by hand because calling onRefresh directly does not show the layout's
        // indicator. hideLoading turns it off when the presenter finishes.
        swipeLayout.setRefreshing(true);
        // Load-more requests pass false, whereas onRefresh passes true, both for the same store
        // id.
        shopEvaluateListAdapter.setOnLoadMoreListener(() -> mPresenter.evaluationList(store_id, false), mRecyclerView);
        onRefresh();
    }


    private void initRecycle() {
        // Tapping either placeholder retries the whole list through onRefresh.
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
        // Swaps in the retry placeholder, so a failed load that leaves the list empty shows the
        // error view instead of the plain empty one.
        shopEvaluateListAdapter.setEmptyView(errorView);
    }

    @Override
    public void onRefresh() {
        // Resets to the plain empty view first, so an earlier error placeholder does not linger if
        // the new load returns no items.
        shopEvaluateListAdapter.setEmptyView(notDataView);
        mPresenter.evaluationList(store_id, true);
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);//super.onDestroy()之前调用该方法
        super.onDestroy();
    }

    /**
     * @param context
     * @param title  标题
     * @param id   商家id
     */
    public static void startShopEvaluateListActivity(Context context, String title,String id){
        // These extra keys must match the ones initData reads. A missing extra reads back there as
        // null.
        Intent intent = new Intent(context, ShopEvaluateListActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

}
