/*
 * Shows a pull-to-refresh, paged list of articles and opens an article detail screen when a row is
 * tapped. Injection supplies the presenter and the adapter. initView inflates the layout once and
 * reuses that root view. initData then sizes a status-bar spacer, sets up the list, its empty and
 * error views and its listeners, and starts the first load. A refresh asks the presenter for data
 * with article(true), and load-more asks with article(false). hideLoading and onError are how the
 * spinner is stopped and the error view is shown.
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

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.loadmore.CustomLoadMoreView;
import wellalio.kaytrip.com.app.loadmore.EmptyAndError;
import wellalio.kaytrip.com.di.component.DaggerArticleComponent;
import wellalio.kaytrip.com.mvp.contract.ArticleContract;
import wellalio.kaytrip.com.mvp.presenter.ArticlePresenter;
import wellalio.kaytrip.com.mvp.ui.activity.ArticleDActivity;
import wellalio.kaytrip.com.mvp.ui.adapter.ArticleAdapter;

/**
 * 攻略
 * ================================================
 */
public class ArticleFragment extends BaseFragment<ArticlePresenter> implements ArticleContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Spacer view that initData resizes to the status bar height, so the content starts below the
     * bar.
     */
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Shown by the adapter as its empty view for a load that returned nothing; onRefresh swaps it
     * back in before each request.
     */
    private View notDataView;
    /**
     * Empty view used after a failed load; onError installs it, and tapping it starts another
     * refresh.
     */
    private View errorView;

    @Inject
    ArticleAdapter articleAdapter;

    public static ArticleFragment newInstance() {
        return new ArticleFragment();
    }

    /**
     * Root view kept across view recreation, so the fragment's layout is inflated at most once per
     * instance.
     */
    private View mInflate;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerArticleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_article, container, false);
        }

        // A view can have only one parent, and Android throws if a view that still has a parent is
        // added again. The cached root is therefore detached from its old container before it is
        // returned.
        ViewGroup group = (ViewGroup) mInflate.getParent();
        if (group != null) {
            group.removeView(mInflate);
        }

        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        viewBar.setLayoutParams(layoutParams);
        initRecycle();

        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(articleAdapter);
        articleAdapter.setLoadMoreView(new CustomLoadMoreView());

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        // showLoading is empty, so the spinner for the first load is started here by hand.
        swipeLayout.setRefreshing(true);

        // Load-more asks for the next page (false), while a refresh starts over (true).
        articleAdapter.setOnLoadMoreListener(() ->
                mPresenter.article(false), mRecyclerView);

        // setOnRefreshListener does not fire on its own, so the first load is started directly.
        onRefresh();


        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item id is turned into a string by concatenation before it is passed to the
                // detail screen.
                ArticleDActivity.startArticleDActivity(mContext, "" + articleAdapter.getItem(position).getId());
            }
        });

    }

    private void initRecycle() {
        // Both empty views are built against the list's parent layout. Tapping either one calls
        // onRefresh, so a blank or failed list can be retried in place.
        notDataView = EmptyAndError.getViewFragment(ArticleFragment.this, (ViewGroup) mRecyclerView.getParent(), "", () -> {
            onRefresh();
        });
        errorView = EmptyAndError.getViewFragment(ArticleFragment.this, (ViewGroup) mRecyclerView.getParent(), "数据异常，点击重试", () -> {
            onRefresh();
        });
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the spinner started either by initData or by the user's pull.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message instead of showing an empty snackbar.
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
    public void onRefresh() {
        // The empty view is reset first, so an error view left by an earlier failure is not shown
        // for this request.
        articleAdapter.setEmptyView(notDataView);
        mPresenter.article(true);
    }


    @Override
    public void onError() {
        articleAdapter.setEmptyView(errorView);
    }

    @Override
    public void onDestroyView() {
        // Adapter holders are released before the base class tears the view down.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroyView();
    }
}
