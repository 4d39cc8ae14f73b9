/*
 * Binds one product of a store per row: image, name, description, sale line, price and the
 * quantity chosen so far, with add and reduce buttons. Taps on those buttons go to the adapter's
 * child-click listener. The quantity shown changes only when the row is rebound with a new num.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;

public class ShopGoodsAdapter extends BaseQuickAdapter<StoreProducts.DataBean, BaseViewHolder> {
    public ShopGoodsAdapter(int layoutResId, List<StoreProducts.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreProducts.DataBean item) {
        ImageView imageGood = helper.getView(R.id.imageGood);
        //默认加在 App 部分的配置信息
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        //用于加载各种类型的图片,传统的 Glide,Picasso,ImageLoader 统一归属到策略模式中,让调用者自由选择具备各种功能的图片加载框架
        ImageLoader mImageLoader = appComponent.imageLoader();

        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getImage_url())
                .isCenterCrop(true)
                .imageRadius(5)
                .placeholder(R.mipmap.img_zw_1)
                .imageView(imageGood)
                .build());

        helper.setText(R.id.textName, item.getProduct_name());
        helper.setText(R.id.textDes, item.getProduct_description());
        helper.setText(R.id.textSale, "月售 " + item.getPublish_status());
        // Appending an empty string makes the count text; an int passed alone would be taken as a
        // string resource id.
        helper.setText(R.id.textNum, item.getNum() + "");

        // At num 0 the reduce button and the count are set INVISIBLE, which keeps their space in
        // the layout; at 1 or more both show.
        helper.setVisible(R.id.imageReduce, item.getNum() > 0);
        helper.setVisible(R.id.textNum, item.getNum() > 0);
        // The euro sign is 12 sp and the price keeps the view's default size.
        SpanUtils.with(helper.getView(R.id.textPrice)).append("€").setFontSize(12, true).append(item.getPrice()).create();
        helper.addOnClickListener(R.id.imageReduce, R.id.imageAdd);
    }
}
