/*
 * Binds one review per row: the reviewer's round avatar, name, star rating, per-person spend,
 * time, comment and the store's reply, plus a grid of the review's photos. Each bind gives the
 * grid a fresh adapter and click listener, both tied to that row's picture list. Tapping a photo
 * opens a full-screen preview of all the review's photos, starting at the one tapped.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.view.GridView4ScrollView;
import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;

public class ShopEvaluateListAdapter extends BaseQuickAdapter<EvaluationList.DataBean, BaseViewHolder> {
    public ShopEvaluateListAdapter(int layoutResId, List<EvaluationList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EvaluationList.DataBean item) {
        ImageView imageHeader = helper.getView(R.id.imageHeader);
        GridView4ScrollView gridPic = helper.getView(R.id.gridPic);
        ScaleRatingBar ratingBar = helper.getView(R.id.simpleRatingBar);
        //默认加在 App 部分的配置信息
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        //用于加载各种类型的图片,传统的 Glide,Picasso,ImageLoader 统一归属到策略模式中,让调用者自由选择具备各种功能的图片加载框架
        ImageLoader mImageLoader = appComponent.imageLoader();

        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getEvaluator().getAvatar_url())
                .isCenterCrop(true)
                .isCircle(true)
                .placeholder(R.mipmap.user_ziliao_touxiang)
                .imageView(imageHeader)
                .build());
        // Halved before display: a score of 9 draws 4.5 stars.
        ratingBar.setRating(item.getScore() / 2.0F);

        helper.setText(R.id.textName, item.getEvaluator().getNickname());
        // Here the euro sign follows the amount, e.g. "40€".
        helper.setText(R.id.textPrice, item.getPer_person_price() + "€");
        helper.setText(R.id.textTime, item.getUpdated_at());
        helper.setText(R.id.textContent, item.getComment());
        helper.setText(R.id.textAn, item.getReply());

        // The reply block stays only when a reply exists. A null or empty reply removes it, and
        // the else branch brings it back on a recycled row.
        if (TextUtils.isEmpty(item.getReply())) {
            helper.setGone(R.id.view01, false);
        } else {
            helper.setGone(R.id.view01, true);
        }

        // A new grid adapter over this review's pictures is set on each bind, so a recycled row
        // never shows the previous review's photos.
        gridPic.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_evaluate_image, item.getPictures()) {
            @Override
            protected void convert(ViewHolder viewHolder, String item, int position) {
                ImageView imageImg = viewHolder.getView(R.id.imageImg);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                        .builder()
                        .url(item)
                        .isCenterCrop(true)
                        .placeholder(R.mipmap.img_zw_1)
                        .imageView(imageImg)
                        .build());
            }
        });

        gridPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every picture is wrapped as a LocalMedia holding only its path, so the preview
                // can page through all the photos and not just the tapped one.
                List<LocalMedia> selectList = new ArrayList<>();
                for (String s : item.getPictures()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(s);
                    selectList.add(localMedia);
                }
                // i is both the tapped cell and the starting page, since the list keeps the
                // pictures' order. mContext must be an Activity or the cast throws.
                PictureSelector.create((Activity) mContext).themeStyle(R.style.picture).openExternalPreview(i, selectList);
            }
        });
    }
}
