/*
 * Shows the user's favorited stores in a pull-to-refresh list with paged loading, swapping in a
 * no-data, error or not-logged-in placeholder as the state requires. Each refresh reads the stored
 * "api_token": with a token it asks the presenter for the first page, and without one it clears
 * the list, shows the login placeholder and stops the spinner itself. Reaching the list's end
 * requests the next page with the same token. Event-bus messages tagged loginSuccess, exit and
 * collect all rerun the refresh, so the list follows session and favorite changes.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.loadmore.CustomLoadMoreView;
import wellalio.kaytrip.com.app.loadmore.EmptyAndError;
import wellalio.kaytrip.com.di.component.DaggerCollectionComponent;
import wellalio.kaytrip.com.mvp.contract.CollectionContract;
import wellalio.kaytrip.com.mvp.model.entity.Favorites;
import wellalio.kaytrip.com.mvp.presenter.CollectionPresenter;
import wellalio.kaytrip.com.mvp.ui.activity.LoginActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopDetailActivity;
import wellalio.kaytrip.com.mvp.ui.adapter.CollectionAdapter;

import org.simple.eventbus.Subscriber;

public class CollectionFragment extends BaseFragment<CollectionPresenter> implements CollectionContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.viewBar)
    View viewBar;
    @Inject
    CollectionAdapter collectionAdapter;
    /**
     * Injected list that onRefresh clears and hands to the adapter when no token is stored, which
     * empties the display.
     */
    @Inject
    List<Favorites.DataBean> dataBeans;
    private View notDataView;
    private View errorView;
    private View unLoginView;
    /**
     * Root view kept across initView calls so the layout is inflated only once per fragment
     * instance.
     */
    private View mInflate;
    public static CollectionFragment newInstance() {
        return new CollectionFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCollectionComponent .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == mInflate) {
            mInflate = inflater.inflate(R.layout.fragment_collection, container, false);
        }
        // A reused view may still be attached to its previous container, and Android throws if a
        // view with a parent is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (null != parent) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sizes the spacer view to the status bar height so the content starts below the status
        // bar.
        ViewGroup.LayoutParams params = viewBar.getLayoutParams();
        params.height =  BarUtils.getStatusBarHeight();
        viewBar.setLayoutParams(params);
        // Must run before onRefresh below, which installs these placeholder views as the adapter's
        // empty view and would otherwise get null.
        initRecycle();
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(collectionAdapter);
        collectionAdapter.setLoadMoreView(new CustomLoadMoreView());
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        // Shows the spinner for the first load, which is triggered by the onRefresh call two lines
        // down.
        swipeLayout.setRefreshing(true);
        // Passing false asks for the next page rather than a reload of the first, using the token
        // as it is at scroll time.
        collectionAdapter.setOnLoadMoreListener(() ->  mPresenter.favorites(SPUtils.getInstance().getString("api_token"),false),mRecyclerView);
        onRefresh();
        collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The store id is joined with an empty string to pass it as a String.
                ShopDetailActivity.startShopDetailActivity(mContext,collectionAdapter.getItem(position).getStore().getId()+"");
            }
        });
    }

    private void initRecycle() {
        // Both placeholders are built against the RecyclerView's parent, and a click on either
        // reruns the refresh.
        notDataView = EmptyAndError.getViewFragment(this,(ViewGroup) mRecyclerView.getParent(),"",()->onRefresh());
        errorView = EmptyAndError.getViewFragment(this,(ViewGroup) mRecyclerView.getParent(),"数据异常，点击重试",()->onRefresh());
        // Clicking this placeholder opens the login screen; a later loginSuccess event then
        // refreshes the list.
        unLoginView = EmptyAndError.getUnLoginFragment(this, (ViewGroup) mRecyclerView.getParent(), () -> LoginActivity.startLoginActivity(mContext));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
    }


    @Override
    public void onRefresh() {
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString("api_token"))){
            // Resetting to the no-data view also replaces an error view left by a previous failed
            // load.
            collectionAdapter.setEmptyView(notDataView);
            mPresenter.favorites(SPUtils.getInstance().getString("api_token"),true);
        }else{
            collectionAdapter.setEmptyView(unLoginView);
            dataBeans.clear();
            collectionAdapter.setNewData(dataBeans);
            // No request is made in this branch, so nothing else would end the spinner started in
            // initData.
            swipeLayout.setRefreshing(false);
        }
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

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onError() {
        // Only swaps the placeholder; the spinner is stopped separately through hideLoading.
        collectionAdapter.setEmptyView(errorView);
    }

    @Override
    public void onDestroyView() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);//必须在 super.onDestroyView() 之前调用
        super.onDestroyView();
    }

    /**
     * These handlers are private but are found by their annotation and tag on the event bus.
     */
    @Subscriber(tag = "loginSuccess")
    private void loginSuccess(String event) {
        onRefresh();
    }

    @Subscriber(tag = "exit")
    private void exit(String event) {
        onRefresh();
    }

    @Subscriber(tag = "collect")
    private void collect(String event) {
        onRefresh();
    }
}
