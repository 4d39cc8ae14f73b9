/*
 * Binds one item of an order inside the horizontal goods list nested in each order row, showing
 * its product picture and name. The image comes from the item's product details when they are
 * present; otherwise the placeholder is set directly.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.MyOrderList;

public class MyOrderGoodsAdapter extends BaseQuickAdapter<MyOrderList.DataBean.GetItemsBean, BaseViewHolder> {
    public MyOrderGoodsAdapter(int layoutResId, List<MyOrderList.DataBean.GetItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderList.DataBean.GetItemsBean item) {
        ImageView imageGood = helper.getView(R.id.imageGood);
        // An item without product details gets no image request, only the placeholder in place of
        // a recycled row's picture. Its name below is still set either way.
        if (item.getGet_products() != null) {
            //默认加在 App 部分的配置信息
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            //用于加载各种类型的图片,传统的 Glide,Picasso,ImageLoader 统一归属到策略模式中,让调用者自由选择具备各种功能的图片加载框架
            ImageLoader mImageLoader = appComponent.imageLoader();

            // The center-cropped load uses the same placeholder as the else branch, so a picture
            // that is missing and one that is still loading look the same.
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(item.getGet_products().getImage_url())
                    .isCenterCrop(true)
                    .placeholder(R.mipmap.img_zw_1)
                    .imageView(imageGood)
                    .build());
        } else {
            imageGood.setImageResource(R.mipmap.img_zw_1);
        }
        // The name comes from the item itself, not from its product details, which is why it is
        // shown even when those details are null.
        helper.setText(R.id.textGoodName, item.getProduct_name());
    }
}
