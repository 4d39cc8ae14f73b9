/*
 * Lists the user's orders in a pull-to-refresh RecyclerView and passes the id from newInstance to
 * every order request. Swipes, the first display, the retry views, a successful cancel and the
 * loginSuccess, exit, pay_success and change_order events all lead to onRefresh. onRefresh
 * requests orders only when a stored api_token is non-empty; otherwise it empties the list and
 * shows a login prompt. The adapter's empty view changes between the no-data, error and
 * not-logged-in views according to the last outcome. Row buttons cancel, pay for or open an order,
 * and tapping a row opens its detail.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.loadmore.EmptyAndError;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.di.component.DaggerOrderListComponent;
import wellalio.kaytrip.com.mvp.contract.OrderListContract;
import wellalio.kaytrip.com.mvp.model.entity.MyOrderList;
import wellalio.kaytrip.com.mvp.presenter.OrderListPresenter;
import wellalio.kaytrip.com.mvp.ui.activity.LoginActivity;
import wellalio.kaytrip.com.mvp.ui.activity.OrderDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.PayOrderActivity;
import wellalio.kaytrip.com.mvp.ui.adapter.MyOrderAdapter;

import org.simple.eventbus.Subscriber;

public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Injected list that is cleared and handed to the adapter when no token is stored.
     */
    @Inject
    List<MyOrderList.DataBean> dataBeans;
    /**
     * The three empty-state views are built in initRecycle and swapped into the adapter by
     * onRefresh and onError.
     */
    private View notDataView;
    private View errorView;
    private View unLoginView;
    @Inject
    MyOrderAdapter myOrderAdapter;
    LoadingDialog loadingDialog;
    private View mInflate;
    /**
     * Stays null when no arguments were given, and is then passed on as null to every order
     * request.
     */
    private String id;

    public static OrderListFragment newInstance(String id) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates once and reuses the view. Detaching it from any old parent prevents the
        // framework's "child already has a parent" exception.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_order_list, container, false);
        }
        ViewGroup viewGroup = (ViewGroup) mInflate.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set here because showLoading and hideLoading use it.
        loadingDialog = LoadingDialog.getInstance();
        // Needs the bound RecyclerView's parent, and must run before onRefresh below because
        // onRefresh installs the views it builds.
        initRecycle();
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(myOrderAdapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        // Calling onRefresh directly does not show the swipe spinner, so it is turned on by hand
        // for the first load.
        swipeLayout.setRefreshing(true);//刚进来转一下
        onRefresh();
        myOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btnCancel:
                        // The order id is turned into a String by concatenation, and the token is
                        // read the same way as in onRefresh.
                        mPresenter.cancelOrder(SPUtils.getInstance().getString("api_token"), "" + myOrderAdapter.getItem(position).getId());
                        break;
                    case R.id.btnSurePay:
                        // Passes the order id, total price, store name, store id as a String and a
                        // fixed "0".
                        PayOrderActivity.startPayOrderActivity(mContext, "" + myOrderAdapter.getData().get(position).getId(), myOrderAdapter.getData().get(position).getTotal_price(),
                                myOrderAdapter.getData().get(position).getGet_store().getName(), myOrderAdapter.getData().get(position).getGet_store().getId() + "", "0");
                        break;
                    // btnLook falls through to default, so any other clicked child also opens the
                    // order detail.
                    case R.id.btnLook:
                    default:
                        OrderDetailActivity.startOrderDetailActivity(mContext, myOrderAdapter.getData().get(position).getId() + "");
                }
            }
        });
        myOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailActivity.startOrderDetailActivity(mContext, myOrderAdapter.getData().get(position).getId() + "");
            }
        });
    }

    @Override
    public void showLoading() {
        loadingDialog.setDialog(mContext, "");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissDialog();
        // Also stops the swipe spinner, which ends both the manual start in initData and a user
        // swipe.
        swipeLayout.setRefreshing(false);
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

    private void initRecycle() {
        // The no-data and error views retry through onRefresh. The not-logged-in view opens login,
        // and the loginSuccess subscriber then refreshes.
        notDataView = EmptyAndError.getViewFragment(this, (ViewGroup) mRecyclerView.getParent(), "", () -> onRefresh());
        errorView = EmptyAndError.getViewFragment(this, (ViewGroup) mRecyclerView.getParent(), "数据异常，点击重试", () -> onRefresh());
        unLoginView = EmptyAndError.getUnLoginFragment(this, (ViewGroup) mRecyclerView.getParent(), () -> LoginActivity.startLoginActivity(mContext));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onRefresh() {
        // A null or empty stored token counts as logged out.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("api_token"))) {
            // Set before the request so an empty successful result shows the no-data view. onError
            // replaces it if the request fails.
            myOrderAdapter.setEmptyView(notDataView);
            mPresenter.myOrderList(SPUtils.getInstance().getString("api_token"), id);
        } else {
            myOrderAdapter.setEmptyView(unLoginView);
            // The injected list is emptied and set on the adapter, so old rows disappear and the
            // not-logged-in view shows.
            dataBeans.clear();
            myOrderAdapter.setNewData(dataBeans);
            // No request is made on this path, so the spinner is stopped here rather than in
            // hideLoading.
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError() {
        // Only the empty view changes; rows already shown stay visible.
        myOrderAdapter.setEmptyView(errorView);
    }

    @Override
    public void cancelOrder() {
        ToastUtils.showShort("成功取消订单！");
        // Reloads so the cancelled order's new state is shown.
        onRefresh();
    }

    /**
     * Each of these tagged events only reloads the list and ignores its String payload.
     */
    @Subscriber(tag = "loginSuccess")
    private void loginSuccess(String str) {
        onRefresh();
    }

    @Subscriber(tag = "exit")
    private void exit(String str) {
        onRefresh();
    }

    @Subscriber(tag = "pay_success")
    private void paySuccess(String message) {
        onRefresh();
    }

    @Subscriber(tag = "change_order")
    private void change_order(String s) {
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Releases the RecyclerView's holders before the superclass tears the view down.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroyView();
    }
}
