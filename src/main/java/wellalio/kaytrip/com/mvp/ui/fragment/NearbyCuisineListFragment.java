/*
 * Lists stores near a coordinate pair given at creation. newInstance stores latitude and longitude
 * in the fragment arguments, and onCreate reads them back into fields. lazyLoadData sets up the
 * list, the empty view, pull-to-refresh and row clicks, then starts the first presenter request.
 * Every refresh, including the empty view's retry, calls nearStores with the same coordinates, and
 * hideLoading ends the spinner. The adapter is injected rather than created here.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.loadmore.EmptyAndError;
import wellalio.kaytrip.com.di.component.DaggerNearbyCuisineListComponent;
import wellalio.kaytrip.com.mvp.contract.NearbyCuisineListContract;
import wellalio.kaytrip.com.mvp.presenter.NearbyCuisineListPresenter;
import wellalio.kaytrip.com.mvp.ui.activity.ShopDetailActivity;
import wellalio.kaytrip.com.mvp.ui.adapter.NearbyCuisineListAdapter;

public class NearbyCuisineListFragment extends BaseLazyLoadFragment<NearbyCuisineListPresenter> implements NearbyCuisineListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @Inject
    NearbyCuisineListAdapter nearbyCuisineListAdapter;
    /**
     * Both stay 0.0 when no arguments were set.
     */
    private double latitude, longitude;
    private View notDataView;
    private View mInflate;

    /**
     * Kept in arguments rather than plain fields so the values come back when the system
     * re-creates the fragment.
     */
    public static NearbyCuisineListFragment newInstance(double latitude, double longitude) {
        NearbyCuisineListFragment fragment = new NearbyCuisineListFragment();
        Bundle args = new Bundle();
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            latitude = getArguments().getDouble("latitude");
            longitude = getArguments().getDouble("longitude");
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNearbyCuisineListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the cached root and detach it from any old parent before returning it.
        if (null == mInflate) {
            mInflate = inflater.inflate(R.layout.fragment_nearby_cuisine_list, container, false);
        }
        ViewGroup mViewGroup = (ViewGroup) mInflate.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the spinner started in lazyLoadData or by a pull.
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

    }

    /**
     * Left empty; list setup happens in lazyLoadData instead.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 初始化列表并发起首次请求
     */
    @Override
    protected void lazyLoadData() {
        // The empty view is attached before the adapter is set and before the first request, so an
        // empty result shows it.
        initRecycle();
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(nearbyCuisineListAdapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        // Set by hand because calling onRefresh directly does not show the spinner.
        swipeLayout.setRefreshing(true);
        onRefresh();
        nearbyCuisineListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the store behind the row, passing its numeric id as a string built by
                // concatenation.
                ShopDetailActivity.startShopDetailActivity(mContext, nearbyCuisineListAdapter.getItem(position).getStore().getId() + "");
            }
        });
    }

    private void initRecycle() {
        // The empty view's retry action reruns the same request.
        notDataView = EmptyAndError.getViewFragment(this, (ViewGroup) mRecyclerView.getParent(), "附近暂无美食！", () -> onRefresh());
        nearbyCuisineListAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onRefresh() {
        mPresenter.nearStores(latitude, longitude);
    }
}
