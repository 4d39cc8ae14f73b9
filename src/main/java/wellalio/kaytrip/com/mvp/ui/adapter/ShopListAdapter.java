/*
 * Binds one store per row in a store list: cover, name, per-person price, address, categories,
 * star rating and a closed label. When the product flag is set, a row may also show a
 * free-delivery threshold tag and a promotion tag; when it is not set, both tags are hidden.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.text.TextUtils;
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
import wellalio.kaytrip.com.mvp.model.entity.ShopList;

public class ShopListAdapter extends BaseQuickAdapter<ShopList.DataBean, BaseViewHolder> {

    /**
     * False until setProduct is called. It is read at bind time, so rows already on screen keep
     * their tags until they are rebound.
     */
    private boolean isProduct;

    public ShopListAdapter(int layoutResId, List<ShopList.DataBean> data) {
        super(layoutResId, data);
    }

    public void setProduct(boolean isProduct) {
        this.isProduct = isProduct;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopList.DataBean item) {
        ImageView imageGood = helper.getView(R.id.imageGood);
        ScaleRatingBar ratingBar = helper.getView(R.id.simpleRatingBar);
        //默认加在 App 部分的配置信息
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        //用于加载各种类型的图片,传统的 Glide,Picasso,ImageLoader 统一归属到策略模式中,让调用者自由选择具备各种功能的图片加载框架
        ImageLoader mImageLoader = appComponent.imageLoader();

        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getCover())
                .isCenterCrop(true)
                .placeholder(R.mipmap.img_zw_2)
                .imageView(imageGood)
                .build());
        helper.setText(R.id.textTitle, item.getName());
        helper.setText(R.id.textPrice, "€" + item.getRating_statistic().getPer_person_price() + "/人");
        helper.setText(R.id.textAddress, item.getAddress().getDetail());
        StringBuilder stringBuilder = new StringBuilder();

        // Each category gets one trailing space; the text is set only after the tag checks below.
        for (String s : item.getCategories()) {
            stringBuilder.append(s).append(" ");
        }

        // The tag shows only in product mode with a positive limit; a limit of zero or less hides
        // it, and the else branch clears a recycled row. %s prints the limit in its own string
        // form.
        if (isProduct && item.getDelivery_fee_limit() > 0) {
            helper.setGone(R.id.viewTag00, true);
            helper.setText(R.id.text_delivery_fee_limit, String.format("满%s免配送费", item.getDelivery_fee_limit()));
        } else {
            helper.setGone(R.id.viewTag00, false);
        }

        // Null or empty promotion text hides this tag, even in product mode.
        if (isProduct && !TextUtils.isEmpty(item.getPromotion_text())) {
            helper.setGone(R.id.viewTag01, true);
            helper.setText(R.id.text_send, item.getPromotion_text());
        } else {
            helper.setGone(R.id.viewTag01, false);
        }

        // The closed label shows only when is_close is exactly 1; any other value removes it.
        helper.setGone(R.id.textClose, item.getIs_close() == 1);

        helper.setText(R.id.textType, stringBuilder.toString());
        ratingBar.setRating(item.getRating_statistic().getScore() / 2.0F);
    }
}
