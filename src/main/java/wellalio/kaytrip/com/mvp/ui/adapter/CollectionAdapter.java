/*
 * Binds favorite entries to rows describing the saved store: cover, name, per-person price,
 * address, categories and rating. Every value is read through item.getStore(), and the price,
 * address and score come from objects nested inside it.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.Favorites;

public class CollectionAdapter extends BaseQuickAdapter<Favorites.DataBean, BaseViewHolder> {
    public CollectionAdapter(int layoutResId, List<Favorites.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Favorites.DataBean item) {
        ImageView imageGood = helper.getView(R.id.imageGood);
        ScaleRatingBar simpleRatingBar = helper.getView(R.id.simpleRatingBar);

        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getStore().getCover())
                .isCenterCrop(true)
                .placeholder(R.mipmap.img_zw_2)
                .imageView(imageGood)
                .build());
        helper.setText(R.id.textTitle, item.getStore().getName());
        // The price is framed by a euro sign and a per-person suffix, so 25 becomes "€25/人".
        helper.setText(R.id.textPrice, "€" + item.getStore().getRating_statistic().getPer_person_price() + "/人");
        helper.setText(R.id.textAddress, item.getStore().getAddress().getDetail());
        // Each category is followed by a space, so categories A and B become "A B " with a
        // trailing space.
        StringBuilder builder = new StringBuilder();
        for (String s : item.getStore().getCategories()) {
            builder.append(s);
            builder.append(" ");
        }
        helper.setText(R.id.textType, builder.toString());
        // The score is halved for the bar, so 8 sets a rating of 4.0.
        simpleRatingBar.setRating(item.getStore().getRating_statistic().getScore()/2f);
    }
}
