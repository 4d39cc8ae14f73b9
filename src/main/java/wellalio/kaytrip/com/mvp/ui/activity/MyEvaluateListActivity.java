/*
 * Shows a pull-to-refresh, paged list of the user's evaluations. initData configures the
 * RecyclerView with the injected adapter, an empty view and a load-more footer, then starts the
 * first load. A refresh asks the presenter for evaluationList(true), and paging asks for
 * evaluationList(false). hideLoading is the only place shown here that stops the refresh spinner.
 * Tapping an item opens the shop detail screen for that item's store.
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
import wellalio.kaytrip.com.di.component.DaggerMyEvaluateListComponent;
import wellalio.kaytrip.com.mvp.contract.MyEvaluateListContract;
import wellalio.kaytrip.com.mvp.presenter.MyEvaluateListPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopEvaluateListAdapter;

public class MyEvaluateListActivity extends BaseActivity<MyEvaluateListPresenter> implements MyEvaluateListContract.View, SwipeRefreshLayout.OnRefreshListener{


    @Inject
    ShopEvaluateListAdapter shopEvaluateListAdapter;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Built once in initRecycle and given to the adapter as its empty view; its retry action
     * reruns onRefresh.
     */
    private View notDataView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_evaluate_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyEvaluateListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public static void startEvaluateListActivity(Context context) {
        Intent intent = new Intent(context, MyEvaluateListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的评价");
        // Must run before setEmptyView below, or the adapter would receive a null notDataView.
        initRecycle();
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.setAdapter(shopEvaluateListAdapter);
        shopEvaluateListAdapter.setEmptyView(notDataView);
        shopEvaluateListAdapter.setLoadMoreView(new CustomLoadMoreView());
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
        // Shows the spinner at once, because onRefresh below starts a load without any swipe
        // gesture.
        swipeLayout.setRefreshing(true);
        // Load-more passes false and onRefresh passes true; the two paths differ only in this
        // argument to evaluationList.
        shopEvaluateListAdapter.setOnLoadMoreListener(() -> mPresenter.evaluationList(false), mRecyclerView);

        onRefresh();

        shopEvaluateListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The store id is appended to an empty string only to pass it as a String to the
                // detail screen.
                ShopDetailActivity.startShopDetailActivity(MyEvaluateListActivity.this, shopEvaluateListAdapter.getItem(position).getStore_id() + "");
            }
        });
    }

    private void initRecycle() {
        // The retry lambda calls onRefresh, so the list can be reloaded from the empty view
        // itself.
        notDataView = EmptyAndError.getViewActivity(this, (ViewGroup) mRecyclerView.getParent(), "", () -> {
            onRefresh();
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the spinner whether it was started by initData or by a swipe.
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
    public void onRefresh() {
        mPresenter.evaluationList(true);
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);//super.onDestroy()之前调用该方法
        super.onDestroy();
    }
}
