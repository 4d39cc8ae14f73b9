/*
 * Binds article entries to list rows through BaseQuickAdapter, which calls convert once for each
 * row as it is bound. Each row gets a cover image, a circular author avatar, the trimmed title,
 * the author name and the publish time.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.Article;

public class ArticleAdapter extends BaseQuickAdapter<Article.DataBean, BaseViewHolder> {

    public ArticleAdapter(int layoutResId, List<Article.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article.DataBean item) {
        ImageView imageHeader = helper.getView(R.id.imageHeader);
        ImageView imageImg = helper.getView(R.id.imageImg);
        // The cover goes through the app component's image loader, center-cropped, and the
        // placeholder fills the view while the URL loads.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getImg())
                .isCenterCrop(true)
                .placeholder(R.mipmap.img_zw_2)
                .imageView(imageImg)
                .build());
        // The avatar is cropped to a circle and uses a different placeholder from the cover.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getAuth_img())
                .isCenterCrop(true)
                .isCircle(true)
                .placeholder(R.mipmap.user_ziliao_touxiang)
                .imageView(imageHeader)
                .build());
        // Leading and trailing whitespace is trimmed from the title only; the name and time are
        // shown as received.
        helper.setText(R.id.textTitle, item.getTitle().trim());
        helper.setText(R.id.textName, item.getAuth());
        helper.setText(R.id.textTime, item.getPush_time());
    }
}
