/*
 * Shows one shop's details and lets the user favorite or unfavorite it, call its phone, open its
 * reviews or open its address on a map. onCreate reads the shop data and id from the argument
 * bundle built by newInstance, along with the stored api_token. initData then fills the views,
 * once Dagger and view binding have set the injected and bound fields. A favorite click goes to
 * the presenter; setCollect then asks for the detail again, and getFavoriteId sets favorite_id and
 * the button state. A loginSuccess event rereads the token and fetches the detail again.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.willy.ratingbar.ScaleRatingBar;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.di.component.DaggerShopDesComponent;
import wellalio.kaytrip.com.mvp.contract.ShopDesContract;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;
import wellalio.kaytrip.com.mvp.presenter.ShopDesPresenter;
import wellalio.kaytrip.com.mvp.ui.activity.LoginActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopEvaluateListActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopMapActivity;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopDetailTagsAdapter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopDesFragment extends BaseFragment<ShopDesPresenter> implements ShopDesContract.View {

    private View mInflate;
    /**
     * Shop detail from the arguments; null when no arguments were set, and then initData leaves
     * every view as inflated.
     */
    private ShopDetial.DataBean dataBean;

    @BindView(R.id.recyclerTags)
    RecyclerView recyclerTags;
    @BindView(R.id.imageCollect)
    ImageView imageCollect;
    @BindView(R.id.textCollect)
    TextView textCollect;
    @BindView(R.id.textDescription)
    TextView textDescription;
    @BindView(R.id.textPhone)
    TextView textPhone;
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    @BindView(R.id.textEvaluateNum)
    TextView textEvaluateNum;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.textWay)
    TextView textWay;
    @BindView(R.id.textTime)
    TextView textTime;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    ShopDetailTagsAdapter shopDetailTagsAdapter;
    /**
     * Copied from dataBean in initData so the click handler can use it; stays null if dataBean was
     * null.
     */
    private String phoneCall;
    private String mTitle;
    private ShopDetial.DataBean.AddressBean addressBean;
    private String id;
    /**
     * An empty string means not logged in; onViewClicked sends such users to login, and
     * loginSuccess refreshes the value.
     */
    private String api_token;
    /**
     * 0 means the shop is not a favorite; any other value is the favorite record id that
     * unFavorites receives.
     */
    private int favorite_id = 0;
    @Inject
    LoadingDialog loadingDialog;

    /**
     * The keys "ShopDetial" and "id" must match the ones read in onCreate; the bean is stored as a
     * Serializable.
     */
    public static ShopDesFragment newInstance(ShopDetial.DataBean dataBean, String id) {
        ShopDesFragment fragment = new ShopDesFragment();
        Bundle args = new Bundle();
        args.putSerializable("ShopDetial", dataBean);
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataBean = (ShopDetial.DataBean) getArguments().getSerializable("ShopDetial");
            id = getArguments().getString("id");
            // Read only here and in loginSuccess, so a login made elsewhere reaches this fragment
            // only through that event.
            api_token = SPUtils.getInstance().getString("api_token","");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShopDesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused when the fragment's view is created again, so bound
        // views and their state survive.
        if (mInflate==null){
            mInflate = inflater.inflate(R.layout.fragment_shop_des, container, false);
        }
        // A View that still has a parent cannot be added to another container, so the reused view
        // is detached from its old parent first.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent!=null){
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Runs after injection, so the layout manager and adapter fields are already set here.
        recyclerTags.setLayoutManager(mLayoutManager);
        recyclerTags.setAdapter(shopDetailTagsAdapter);
        if (dataBean!=null){
            phoneCall = dataBean.getPhone();
            mTitle = dataBean.getName();
            addressBean = dataBean.getAddress();
            textDescription.setText(dataBean.getDescription());
            textPhone.setText(dataBean.getPhone());
            // The rating count fills the %s, so a count of 12 puts 12 at the front of the label.
            textEvaluateNum.setText(String.format("%s条评价",dataBean.getRating_statistic().getRating_num()));
            textAddress.setText(dataBean.getAddress().getDetail());
            // TextUtils.isEmpty is true for null as well as "", so both fall back to the fixed
            // placeholder label.
            if (!TextUtils.isEmpty(dataBean.getPublic_transport())){
                textWay.setText(dataBean.getPublic_transport());
            }else{
                textWay.setText("无交通信息");
            }
            textTime.setText(dataBean.getBusiness_hours());
            // The score is halved for the bar, so a score of 9 shows 4.5.
            simpleRatingBar.setRating(dataBean.getRating_statistic().getScore()/2.0F);
            shopDetailTagsAdapter.setNewData(dataBean.getCategories());
            favorite_id = dataBean.getFavorite_id();
            // The same icon, label and color choice as in getFavoriteId, so both paths must be
            // changed together.
            if (dataBean.getFavorite_id()==0){
                //未收藏
                imageCollect.setImageResource(R.mipmap.details_icon_favorites);
                textCollect.setText("收藏");
                textCollect.setTextColor(ContextCompat.getColor(mContext,R.color.textFirst));
            }else{
                //已收藏
                imageCollect.setImageResource(R.mipmap.details_icon_favorites_);
                textCollect.setText("已收藏");
                textCollect.setTextColor(ContextCompat.getColor(mContext,R.color.textEighteen));
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog that onViewClicked opens before a favorite request.
        loadingDialog.dismissDialog();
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
     * Handles six click targets; call and phone share one action, and so do evaluate and
     * evaluate-count.
     */
    @OnClick({R.id.viewCollect, R.id.viewCall, R.id.viewEvaluate,R.id.viewPhone,R.id.viewEvaluateNum,R.id.viewAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.viewCollect:
                // Without a token the favorite request is not sent; the login screen opens
                // instead.
                if (TextUtils.isEmpty(api_token)){
                    //未登录
                    LoginActivity.startLoginActivity(mContext);
                    return;
                }
                // Shown before the request; hideLoading closes it.
                loadingDialog.setDialog(mContext,"");
                // The choice follows favorite_id: 0 adds by shop id; otherwise the record id is
                // removed, e.g. 57 is sent as "57".
                if (favorite_id==0){
                    //未收藏
                    mPresenter.setFavorites(id,api_token);
                }else{
                    //已收藏
                    mPresenter.unFavorites(String.valueOf(favorite_id),api_token);
                }
                break;
            case R.id.viewCall:
            case R.id.viewPhone:
                // With no phone number the tap does nothing.
                if (!TextUtils.isEmpty(phoneCall)) {
                    PhoneUtils.dial(phoneCall);
                }
                break;
            case R.id.viewEvaluate:
            case R.id.viewEvaluateNum:
                ShopEvaluateListActivity.startShopEvaluateListActivity(mContext,mTitle,id);
                break;
            case R.id.viewAddress:
                //定位地址
                ShopMapActivity.startShopMapActivity(mContext,mTitle,addressBean);
                break;
        }
    }

    @Override
    public void setCollect(String message) {
        // favorite_id is not changed here. The detail is fetched again so getFavoriteId receives
        // the new id; until then a second click still sends the old action. "collect" tells the
        // favorites list to reload, as ShopDetailActivity does.
        ToastUtils.showShort(message);
        EventBus.getDefault().post("", "collect");
        mPresenter.storeDetail(id,api_token);
    }

    @Override
    public void getFavoriteId(int favoriteId) {
        favorite_id = favoriteId;
        if (favorite_id==0){
            //未收藏
            imageCollect.setImageResource(R.mipmap.details_icon_favorites);
            textCollect.setText("收藏");
            textCollect.setTextColor(ContextCompat.getColor(mContext,R.color.textFirst));
        }else{
            //已收藏
            imageCollect.setImageResource(R.mipmap.details_icon_favorites_);
            textCollect.setText("已收藏");
            textCollect.setTextColor(ContextCompat.getColor(mContext,R.color.textEighteen));
        }
    }

    /**
     * EventBus calls this for posts tagged loginSuccess; the payload is ignored, the token is
     * reread and the detail is fetched again with it.
     */
    @Subscriber(tag = "loginSuccess")
    private void loginSuccess(String data) {
        api_token = SPUtils.getInstance().getString("api_token","");
        mPresenter.storeDetail(id,api_token);
    }
}
