/*
 * Shows the user-centre screen: a pull-to-refresh list whose header holds the avatar, name and
 * action buttons, followed by menu rows. A user counts as logged in whenever the stored
 * "api_token" string is non-empty. With a token, onRefresh asks the presenter for the user, and
 * loadData fills the header and four rows. Without one, onRefresh resets the header and leaves
 * only the contact row. myItems is shared with the adapter and rebuilt in place before each
 * notifyDataSetChanged. Event-bus messages tagged loginSuccess, exit and change_data all rerun
 * onRefresh.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.di.component.DaggerMyComponent;
import wellalio.kaytrip.com.mvp.contract.MyContract;
import wellalio.kaytrip.com.mvp.model.entity.MyItem;
import wellalio.kaytrip.com.mvp.model.entity.UsersMe;
import wellalio.kaytrip.com.mvp.presenter.MyPresenter;
import wellalio.kaytrip.com.mvp.ui.activity.ChangePwdActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ContactUsActivity;
import wellalio.kaytrip.com.mvp.ui.activity.FeedbackActivity;
import wellalio.kaytrip.com.mvp.ui.activity.LoginActivity;
import wellalio.kaytrip.com.mvp.ui.activity.MyEvaluateListActivity;
import wellalio.kaytrip.com.mvp.ui.activity.PersonalDataActivity;
import wellalio.kaytrip.com.mvp.ui.activity.SystemSetupActivity;
import wellalio.kaytrip.com.mvp.ui.adapter.MyAdapter;

import org.simple.eventbus.Subscriber;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Header views found in initHeader; onRefresh and loadData switch them between the logged-out
     * and logged-in looks.
     */
    private ImageView imageHeader, imageEdit;
    private TextView textName;
    private View viewType;
    private TextView textType;
    private MyAdapter myAdapter;
    /**
     * Backing list handed to the adapter in initData; it is cleared and refilled in place and then
     * followed by notifyDataSetChanged, so it must not be replaced with a new list object.
     */
    private List<MyItem> myItems = new ArrayList<>();
    /**
     * Password flag from the last loaded user, passed to the change-password screen; it stays 0
     * until loadData has run.
     */
    private int has_password = 0;
    /**
     * Root view kept across view re-creation so the layout is inflated only once per fragment
     * instance.
     */
    private View mInflate;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the cached root; if it is still attached to an old container it is detached first,
        // because Android refuses to add a view that already has a parent.
        if (null == mInflate) {
            mInflate = inflater.inflate(R.layout.fragment_my, container, false);


        }
        ViewGroup mViewGroup = (ViewGroup) mInflate.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before initHeader runs, since initHeader adds the header to it.
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        myAdapter = new MyAdapter(R.layout.item_my, myItems);
        mRecyclerView.setAdapter(myAdapter);
        initHeader();

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        //设置刷新的起始位置和结束位置
        swipeLayout.setProgressViewOffset(true, 30, 220);
        // A non-empty stored token means logged in; the spinner is turned on by hand because
        // calling onRefresh directly does not show it.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("api_token"))) {
            swipeLayout.setRefreshing(true);
            onRefresh();
        } else {
            // Logged out: only the contact row (type 3) is listed.
            myItems.clear();
            myItems.add(new MyItem("联系我们", R.mipmap.user_center_nav_7, 3));
            myAdapter.notifyDataSetChanged();
        }
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyItem myItem = myAdapter.getItem(position);
                // Rows are dispatched by item type, not by position, so the order of rows built in
                // loadData does not change what a row opens.
                switch (myItem.getItemType()) {
                    case 0:
                        //我的评价
                        MyEvaluateListActivity.startEvaluateListActivity(mContext);
                        break;
                    case 1:
                        //修改密码
                        ChangePwdActivity.startChangePwdActivity(mContext, has_password);
                        break;
                    case 2:
                        //意见反馈
                        FeedbackActivity.startFeedbackActivity(mContext);
                        break;
                    case 3:
                        //联系我们
                        ContactUsActivity.startContactUsActivity(mContext);
                        break;
                }
            }
        });
    }

    /**
     * 初始化头部
     */
    private void initHeader() {
        // The recycler's parent is given only for layout params, with attachToRoot false; the view
        // joins the list through addHeaderView at the end of this method.
        View header = getLayoutInflater().inflate(R.layout.view_header_my, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView imageSet = header.findViewById(R.id.imageSet);
        imageHeader = header.findViewById(R.id.imageHeader);
        imageEdit = header.findViewById(R.id.imageEdit);
        textName = header.findViewById(R.id.textName);
        View viewLogin = header.findViewById(R.id.viewLogin);
        View viewBar = header.findViewById(R.id.viewBar);
        viewType = header.findViewById(R.id.viewType);
        textType = header.findViewById(R.id.textType);
        // The spacer is sized to the status bar height so the header content starts below the bar.
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        viewBar.setLayoutParams(layoutParams);
        imageSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemSetupActivity.startSystemSetupActivity(mContext);
            }
        });
        imageHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An avatar tap opens the profile when a token is stored and the login screen
                // otherwise; the login area below reacts only when no token is stored.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("api_token"))) {
                    PersonalDataActivity.startPersonalDataActivity(mContext);
                } else {
                    LoginActivity.startLoginActivity(mContext);
                }
            }
        });
        viewLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("api_token"))) {
                    LoginActivity.startLoginActivity(mContext);
                }
            }
        });
        // The edit button is hidden while logged out (see onRefresh), so this tap is only
        // reachable after loadData.
        imageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalDataActivity.startPersonalDataActivity(mContext);
            }
        });
        myAdapter.addHeaderView(header);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // After a logged-in refresh, this is the only place that stops the spinner; the logged-out
        // branch of onRefresh stops it itself.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing a snackbar.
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
        // The token is read again on every call, so a login or logout since the last refresh is
        // picked up.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("api_token"))) {
            mPresenter.getUser(SPUtils.getInstance().getString("api_token"));
        } else {
            // Restore the logged-out header: placeholder avatar, edit button and member badge
            // hidden, and the list reduced to the contact row as in initData.
            swipeLayout.setRefreshing(false);
            textName.setText("未登录");
            imageHeader.setImageResource(R.mipmap.user_ziliao_touxiang);
            imageEdit.setVisibility(View.GONE);
            viewType.setVisibility(View.GONE);
            myItems.clear();
            myItems.add(new MyItem("联系我们", R.mipmap.user_center_nav_7, 3));
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);//super.onDestroy()之前调用该方法
        super.onDestroy();
    }

    /**
     * Login, logout and profile-change events all trigger the same reload; the String payload is
     * ignored.
     */
    @Subscriber(tag = "loginSuccess")
    private void loginSuccess(String type) {
        onRefresh();
    }

    @Subscriber(tag = "exit")
    private void exit(String type) {
        onRefresh();
    }

    @Subscriber(tag = "change_data")
    private void changeData(String type) {
        onRefresh();
    }

    @Override
    public void loadData(UsersMe.DataBean dataBean) {
        // The score goes to the adapter before notifyDataSetChanged so the rebound rows show it.
        has_password = dataBean.getHas_password();
        myAdapter.setScore(dataBean.getScore());
        // Logged-in list: four rows, with item types 4, 0, 1 and 3 in that order.
        myItems.clear();
        myItems.add(new MyItem("我的积分", R.mipmap.user_center_nav_jf, 4));
        myItems.add(new MyItem("我的评价", R.mipmap.user_center_nav_4, 0));
        myItems.add(new MyItem("修改密码", R.mipmap.xiugai_pass, 1));
        myItems.add(new MyItem("联系我们", R.mipmap.user_center_nav_7, 3));
        myAdapter.notifyDataSetChanged();
        //加载获取到的图片
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigImpl
                .builder()
                .url(dataBean.getAvatar_url())
                .isCenterCrop(true)
                .placeholder(R.mipmap.user_ziliao_touxiang)
                .imageView(imageHeader)
                .build());
        // Shows the edit button and member badge that onRefresh hides while logged out.
        textName.setText(dataBean.getNickname());
        imageEdit.setVisibility(View.VISIBLE);
        viewType.setVisibility(View.VISIBLE);
        textType.setText("开元食味会员");
    }
}
