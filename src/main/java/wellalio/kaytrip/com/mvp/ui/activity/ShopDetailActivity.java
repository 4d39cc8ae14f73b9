/*
 * Shows one shop's details and lets the user call it, view its address, read and write reviews,
 * favourite, share and book it. initData reads the shop id from the intent, sizes the status bar
 * spacers and wires the tag list, then asks the presenter for the detail. getSuccess fills the
 * views and caches the name, cover, description, phone, address and favourite id that the click
 * handlers use. Favouriting and the login event both go back through setData, which reloads the
 * detail and refreshes the favourite state. Sharing needs an app id cached in SPUtils; when it is
 * missing, the presenter fetches it and getWeChat resumes the share.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.willy.ratingbar.ScaleRatingBar;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.kenburnsview.KenBurnsView;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.app.utils.WXUtils;
import wellalio.kaytrip.com.app.view.MyScrollView;
import wellalio.kaytrip.com.di.component.DaggerShopDetailComponent;
import wellalio.kaytrip.com.mvp.contract.ShopDetailContract;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;
import wellalio.kaytrip.com.mvp.presenter.ShopDetailPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopDetailTagsAdapter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopDetailActivity extends BaseActivity<ShopDetailPresenter> implements ShopDetailContract.View {

    @BindView(R.id.viewLoad)
    RelativeLayout viewLoad;
    @BindView(R.id.textPhone)
    TextView textPhone;
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    @BindView(R.id.viewTitle)
    View viewTitle;
    @BindView(R.id.imageGood)
    KenBurnsView imageGood;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textPrice)
    TextView textPrice;
    @BindView(R.id.textDescription)
    TextView textDescription;
    @BindView(R.id.textEvaluateNum)
    TextView textEvaluateNum;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.textWay)
    TextView textWay;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.recyclerTags)
    RecyclerView recyclerTags;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textCollect)
    TextView textCollect;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.viewBarT)
    View viewBarT;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    ShopDetailTagsAdapter shopDetailTagsAdapter;
    @Inject
    LoadingDialog loadingDialog;
    @BindView(R.id.imageCollect)
    ImageView imageCollect;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    private String mTitle;
    private String id;
    private String api_token;
    /**
     * 0 means the shop is not favourited; any other value is the favourite record id that
     * unFavorites removes. Each detail response replaces it.
     */
    private int favorite_id = 0;
    private String cover;
    private String description;
    private String phoneCall;
    private ShopDetial.DataBean.AddressBean addressBean;
    private IWXAPI api;

    /**
     * initData uses mPresenter, mLayoutManager, shopDetailTagsAdapter and loadingDialog, so those
     * fields must already be filled by this injection.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShopDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title bar starts fully transparent. mutate gives this view its own drawable state,
        // so changing the alpha does not alter other users of the same background.
        viewTitle.getBackground().mutate().setAlpha(0);
        imageBack.setImageAlpha(0);
        textTitle.setAlpha(0);
        id = getIntent().getStringExtra("id");
        setTitleParams(viewBar);
        setTitleParams(viewBarT);
        recyclerTags.setLayoutManager(mLayoutManager);
        recyclerTags.setAdapter(shopDetailTagsAdapter);
        setData();
        myScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Opacity follows scroll distance, capped at 255. For example, at scrollY 100 the
                // background and back icon get alpha 100 and the title gets 100/255 ≈ 0.39. The
                // float cast keeps that division from rounding down to 0.
                if (scrollY >= 255) {
                    viewTitle.getBackground().mutate().setAlpha(255);
                    imageBack.setImageAlpha(255);
                    textTitle.setAlpha(1);
                } else if (scrollY > 0) {
                    viewTitle.getBackground().mutate().setAlpha(scrollY);
                    imageBack.setImageAlpha(scrollY);
                    textTitle.setAlpha((float) scrollY / 255);
                } else {
                    viewTitle.getBackground().mutate().setAlpha(0);
                    imageBack.setImageAlpha(0);
                    textTitle.setAlpha(0);
                }
            }
        });
    }


    /**
     * The token is re-read on every call, so a login since the last load is picked up; when not
     * logged in it is the empty string. The response arrives in getSuccess.
     */
    private void setData() {
        api_token = SPUtils.getInstance().getString("api_token", "");
        mPresenter.storeDetail(id, api_token);
    }

    private void setTitleParams(View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Each spacer is made exactly as tall as the status bar, so the content below it clears
        // the bar.
        params.height = BarUtils.getStatusBarHeight();
        v.setLayoutParams(params);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_detail;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Left empty; the click handlers open the loading dialog themselves, and hideLoading closes
     * it.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissDialog();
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

    @OnClick({R.id.viewEvaluateNum, R.id.viewEvaluate, R.id.viewPhone, R.id.viewCall, R.id.viewAddress, R.id.viewCollect, R.id.imageBackWrite, R.id.imageBack, R.id.imageShare, R.id.btnAppointment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.viewEvaluateNum:
                ShopEvaluateListActivity.startShopEvaluateListActivity(this, mTitle,id);
                break;
            case R.id.viewEvaluate:
                // Commenting and favouriting need a token; without one the user is sent to log in
                // and nothing else happens.
                if (TextUtils.isEmpty(api_token)) {
                    LoginActivity.startLoginActivity(this);
                    return;
                }
                CommentActivity.startCommentActivity(this,id,mTitle);
                break;
            case R.id.viewPhone:
            case R.id.viewCall:
                // phoneCall stays null until the first detail response arrives, so this check
                // stops dialing before then.
                if (!TextUtils.isEmpty(phoneCall)) {
                    PhoneUtils.dial(phoneCall);
                }
                break;
            case R.id.viewAddress:// 查看地址
                ShopMapActivity.startShopMapActivity(this,mTitle, addressBean);
                break;
            case R.id.viewCollect: // 收藏
                if (TextUtils.isEmpty(api_token)) {
                    LoginActivity.startLoginActivity(this);
                    return;
                }
                loadingDialog.setDialog(this, "");
                // Chooses add or remove from the cached state. With favorite_id 0, setFavorites is
                // sent the shop id; with favorite_id 57, unFavorites is sent "57".
                if (favorite_id == 0) {
                    mPresenter.setFavorites(id, api_token);
                } else {
                    mPresenter.unFavorites(String.valueOf(favorite_id), api_token);
                }
                break;
            case R.id.imageBack: // 返回
            case R.id.imageBackWrite:
                finish();
                break;
            case R.id.imageShare:// 分享
                shareWeChat();
                break;
            case R.id.btnAppointment: // 预约
                AppointmentActivity.startAppointmentActivity(this, id);
                break;
        }
    }


    @Override
    public void getSuccess(ShopDetial.DataBean bean) {
        // Hides the loading overlay now that data has arrived.
        viewLoad.setVisibility(View.GONE);
        textTitle.setText(bean.getName());
        mTitle = bean.getName();
        cover = bean.getCover();
        description = bean.getDescription();
        phoneCall = bean.getPhone();
        addressBean = bean.getAddress();
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                .url(bean.getCover())
                .isCenterCrop(true)
                .placeholder(R.mipmap.img_zw_2)
                .imageView(imageGood)
                .build());
        textName.setText(bean.getName());
        // Builds the price text. For example, a per-person price of 20 gives "20€/人", and the 12
        // dp size applies to the last appended piece, "/人".
        SpanUtils.with(textPrice)
                .append(bean.getRating_statistic().getPer_person_price())
                .append("€")
                .append("/人")
                .setFontSize(12, true)
                .create();
        textDescription.setText(bean.getDescription());
        textPhone.setText(bean.getPhone());
        // For example, a rating count of 12 shows as "12条评价".
        textEvaluateNum.setText(String.format("%s条评价", bean.getRating_statistic().getRating_num()));
        textAddress.setText(bean.getAddress().getDetail());
        // Shows fallback text when the transport info is null or empty.
        if (!TextUtils.isEmpty(bean.getPublic_transport())) {
            textWay.setText(bean.getPublic_transport());
        } else {
            textWay.setText("无交通信息");
        }
        textTime.setText(bean.getBusiness_hours());
        // The score is halved before display, so a score of 8 shows as 4 stars.
        simpleRatingBar.setRating(bean.getRating_statistic().getScore() / 2);
        shopDetailTagsAdapter.setNewData(bean.getCategories());
        // Stored so that the next favourite click knows whether to add or remove; the icon, label
        // and colour below mirror the same test.
        favorite_id = bean.getFavorite_id();
        if (bean.getFavorite_id() == 0) {
            imageCollect.setImageResource(R.mipmap.details_icon_favorites);
            textCollect.setText("收藏");
            textCollect.setTextColor(ContextCompat.getColor(this, R.color.textFirst));
        } else {
            imageCollect.setImageResource(R.mipmap.details_icon_favorites_);
            textCollect.setText("已收藏");
            textCollect.setTextColor(ContextCompat.getColor(this, R.color.textEighteen));
        }
    }

    /**
     * 分享微信
     */
    private void shareWeChat() {
        // The app id is cached in preferences. When it is empty, the presenter fetches it, and
        // getWeChat stores it and, when it is not empty, calls this method again.
        String appId = SPUtils.getInstance().getString("app_id", "");
        // With a cached app id, the API is created and registered, then a page path carrying the
        // shop id is shared, together with the cached title, description and cover.
        if (!TextUtils.isEmpty(appId)) {
            api = WXAPIFactory.createWXAPI(this, appId, true);
            api.registerApp(appId);
            WXUtils.shareWeChat("pages/show/show?id=" + id, mTitle, description, this,cover, api);
        } else {
            // A dialog is shown while the presenter fetches the app id; getWeChat continues from
            // there.
            loadingDialog.setDialog(this, "分享中..");
            mPresenter.getWeChat();
        }
    }


    /**
     * Called after an add or remove. It shows the message, posts an empty string under the
     * "collect" tag to subscribers elsewhere, and reloads the detail so favorite_id and the icon
     * match the server.
     */
    @Override
    public void setCollect(String message) {
        ToastUtils.showShort(message);
        EventBus.getDefault().post("", "collect");
        setData();
    }

    @Override
    public void getWeChat(WechatMobileApp.DataBean bean) {
        // The id is stored even when empty, but the share is retried only when it is not empty.
        // Otherwise shareWeChat would request it again in an endless loop.
        SPUtils.getInstance().put("app_id", bean.getAppid());
        if (!TextUtils.isEmpty(bean.getAppid())) {
            shareWeChat();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the image animation while the activity is not in the foreground; onResume restarts
        // it.
        imageGood.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        imageGood.resume();
    }

    /**
     * On a "loginSuccess" event, reloads the detail; setData picks up the new token, so the
     * favourite state reflects the logged-in user.
     */
    @Subscriber(tag = "loginSuccess")
    private void loginSuccess(String s) {
        setData();
    }

    /**
     * 跳转
     *
     * @param context
     * @param id
     */

    public static void startShopDetailActivity(Context context, String id) {
        // The "id" extra is what initData reads as the shop id.
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
