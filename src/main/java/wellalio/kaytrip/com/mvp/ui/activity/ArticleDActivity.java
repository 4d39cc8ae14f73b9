/*
 * Shows one article, looked up by an id. initData reads the id from the launch intent, opens the
 * loading dialog and asks the presenter for the article. The presenter then calls getArticleD,
 * which fills the header, renders the HTML body and lists the shops linked to the article. The
 * toolbar title fades in as the page scrolls, and tapping a shop row opens that shop's detail
 * screen. The share icon runs shareWeChat, which needs a cached app id; without one it asks the
 * presenter, and the getWeChat callback caches the id and tries again.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.app.utils.WXUtils;
import wellalio.kaytrip.com.app.view.ListViewForScrollView;
import wellalio.kaytrip.com.app.view.MyScrollView;
import wellalio.kaytrip.com.di.component.DaggerArticleDComponent;
import wellalio.kaytrip.com.mvp.contract.ArticleDContract;
import wellalio.kaytrip.com.mvp.model.entity.ArticleD;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;
import wellalio.kaytrip.com.mvp.presenter.ArticleDPresenter;

public class ArticleDActivity extends BaseActivity<ArticleDPresenter> implements ArticleDContract.View {
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.imageHeader)
    ImageView imageHeader;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.listShop)
    ListViewForScrollView listShop;
    @BindView(R.id.textContent)
    TextView textContent;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Article id taken from the launch intent; it is also used in the share link, and it is null
     * if the activity was started without the extra.
     */
    private String id;
    @Inject
    LoadingDialog loadingDialog;
    /**
     * cover, description and mTitle stay null until getArticleD runs; description is given the
     * title too, not a separate summary.
     */
    private String cover;
    private String description;
    private String mTitle;
    private IWXAPI api;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerArticleDComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_d;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.mipmap.cy_fenxiang);
        id = getIntent().getStringExtra("id");
        // The title starts hidden; the scroll listener below reveals it.
        toolbarTitle.setAlpha(0);
        myScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Alpha rises linearly over the first 255 units of scroll: scrollY 51 gives 51/255
                // = 0.2, 255 or more makes it fully opaque, and 0 or less makes it transparent.
                if (scrollY >= 255) {
                    toolbarTitle.setAlpha(1);
                } else {
                    if (scrollY > 0) {
                        // The float cast matters, because integer division would give 0 for every
                        // scrollY below 255.
                        toolbarTitle.setAlpha((float) scrollY / 255);
                    } else {
                        toolbarTitle.setAlpha(0);
                    }
                }
            }
        });
        // The dialog is opened before the request and stays up until hideLoading dismisses it.
        loadingDialog.setDialog(this,"");
        mPresenter.articleD(id);
        listShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions index into storeWithBeans, which getArticleD fills with the same
                // items in the same order as the adapter. The store id is turned into a String by
                // appending an empty string.
                ShopDetailActivity.startShopDetailActivity(ArticleDActivity.this, storeWithBeans.get(position).getStore_id() + "");
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // This is the only place in this activity that closes the dialog; showLoading above does
        // nothing, so initData and shareWeChat open it directly.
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
        finish();
    }

    @OnClick(R.id.imageRight)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageRight:
                shareWeChat();
                break;
        }
    }

    @Override
    public void getArticleD(ArticleD articleD) {
        // The title is reused as the share description.
        mTitle = articleD.getTitle();
        description = articleD.getTitle();
        cover = articleD.getImg();
        toolbarTitle.setText(articleD.getTitle());
        textTitle.setText(articleD.getTitle());
        textName.setText(articleD.getAuth());
        textTime.setText(articleD.getPush_time());
        // The article image is loaded into the round header view, and a placeholder is shown until
        // it arrives.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this)
                .imageLoader();
        imageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url(articleD.getImg())
                .isCenterCrop(true)
                .isCircle(true)
                .placeholder(R.mipmap.user_ziliao_touxiang)
                .imageView(imageHeader)
                .build());
        // Sets the rich-text cache directory before the HTML body is rendered into textContent.
        RichText.initCacheDir(this);
        RichText.fromHtml(articleD.getContent()).into(textContent);
        // When the article has no linked shops, the list and storeWithBeans keep whatever they
        // held before.
        if (articleD.getStore_with() != null) {
            storeWithBeans.clear();
            storeWithBeans.addAll(articleD.getStore_with());
            // The adapter is given the article's own list while clicks read storeWithBeans; both
            // hold the same items in the same order, so row positions agree.
            listShop.setAdapter(new CommonAdapter<ArticleD.StoreWithBean>(this,R.layout.item_article_d,articleD.getStore_with()) {
                @Override
                protected void convert(ViewHolder holder, ArticleD.StoreWithBean storeWithBean, int position) {
                    ImageView imageView = holder.getView(R.id.imageShop);
                    ScaleRatingBar simpleRatingBar = holder.getView(R.id.simpleRatingBar);
                    ArmsUtils.obtainAppComponentFromContext(ArticleDActivity.this).imageLoader().loadImage(ArticleDActivity.this,
                            ImageConfigImpl
                                    .builder()
                                    .url(storeWithBean.getCover_path())
                                    .isCenterCrop(true)
                                    .placeholder(R.mipmap.img_zw_2)
                                    .imageView(imageView)
                                    .build());
                    holder.setText(R.id.textShopName, storeWithBean.getStore_name());
                    // Shows the price per person in euros; for example, a person_price of 25 is
                    // shown as €25/人.
                    holder.setText(R.id.textPrice, "€" + storeWithBean.getPerson_price() + "/人");
                    simpleRatingBar.setRating(Float.valueOf(storeWithBean.getScore()));
                }
            });
        }
    }

    /**
     * The shops behind the rows of listShop. getArticleD replaces the contents as a whole, so row
     * positions index straight into this list.
     */
    List<ArticleD.StoreWithBean> storeWithBeans = new ArrayList<>();

    /**
     * Shares if an app id is cached. Otherwise it fetches one, and getWeChat calls back here with
     * a non-empty one.
     */
    private void shareWeChat() {
        // The empty default means no app id has been cached yet.
        String appId = SPUtils.getInstance().getString("app_id", "");
        if (!TextUtils.isEmpty(appId)) {
            // A new API handle is created and registered with the cached id on every share.
            api = WXAPIFactory.createWXAPI(this, appId, true);
            api.registerApp(appId);
            // The mini-program path carries the article id; for example, id 42 gives
            // pages/faxian/cy/index?id=42.
            WXUtils.shareWeChat("pages/faxian/cy/index?id=" + id, mTitle, description, this, cover, api);
        } else {
            // A sharing message is shown while the presenter fetches the app id.
            loadingDialog.setDialog(this,"分享中..");
            mPresenter.getWeChat();
        }
    }

    @Override
    public void getWeChat(WechatMobileApp.DataBean dataBean) {
        // Caching the id sends the repeated call into the share branch. An empty appid is not
        // shared with, so it is not fetched again either.
        SPUtils.getInstance().put("app_id", dataBean.getAppid());
        if (!TextUtils.isEmpty(dataBean.getAppid())) {
            shareWeChat();
        }
    }

    /**
     * Puts the id under the key that initData reads.
     */
    public static void startArticleDActivity(Context context, String id) {
        Intent intent = new Intent(context, ArticleDActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
