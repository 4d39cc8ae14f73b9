/*
 * Binds one nearby store per row: cover image, name, per-person price, address, a category line
 * and a star rating, all read from the store nested in each result. No state is kept between rows;
 * every field is rewritten on each bind.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.NearStores;

public class NearbyCuisineListAdapter extends BaseQuickAdapter<NearStores.DataBean, BaseViewHolder> {
    public NearbyCuisineListAdapter(int layoutResId, List<NearStores.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearStores.DataBean item) {
        ImageView imageGood = helper.getView(R.id.imageGood);
        ScaleRatingBar ratingBar = helper.getView(R.id.simpleRatingBar);
        //默认加在 App 部分的配置信息
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        //用于加载各种类型的图片,传统的 Glide,Picasso,ImageLoader 统一归属到策略模式中,让调用者自由选择具备各种功能的图片加载框架
        ImageLoader mImageLoader = appComponent.imageLoader();

        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getStore().getCover())
                .isCenterCrop(true)
                .placeholder(R.mipmap.img_zw_2)
                .imageView(imageGood)
                .build());
        helper.setText(R.id.textTitle, item.getStore().getName());
        // The per-person price sits between a euro sign and a per-person suffix, e.g. 35 becomes
        // "€35/人".
        helper.setText(R.id.textPrice, "€" + item.getStore().getRating_statistic().getPer_person_price() + "/人");
        helper.setText(R.id.textAddress, item.getStore().getAddress().getDetail());
        StringBuilder stringBuilder = new StringBuilder();

        // Each category is followed by one space, so ["Pizza", "Pasta"] gives "Pizza Pasta " with
        // a trailing space, and an empty list gives empty text.
        for (String s : item.getStore().getCategories()) {
            stringBuilder.append(s).append(" ");
        }
        helper.setText(R.id.textType, stringBuilder.toString());
        // The score is halved before it reaches the bar, so a score of 7 draws 3.5 stars; dividing
        // by a float keeps the half.
        ratingBar.setRating(item.getStore().getRating_statistic().getScore() / 2.0F);
    }
}
