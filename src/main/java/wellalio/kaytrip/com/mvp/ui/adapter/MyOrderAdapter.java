/*
 * Binds one order per row: the store's cover, name and address, the total price and item count,
 * and a nested horizontal list of the order's goods drawn by MyOrderGoodsAdapter. The order status
 * decides which action buttons show. Taps on those buttons go to the adapter's child-click
 * listener and are not handled here.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import wellalio.kaytrip.com.mvp.model.entity.MyOrderList;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderList.DataBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it refers only to the goods adapter of the row bound most
     * recently, not to any particular order.
     */
    private MyOrderGoodsAdapter myOrderGoodsAdapter;

    public MyOrderAdapter(int layoutResId, List<MyOrderList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderList.DataBean item) {
        ImageView imageShop = helper.getView(R.id.imageShop);
        //默认加在 App 部分的配置信息
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        //用于加载各种类型的图片,传统的 Glide,Picasso,ImageLoader 统一归属到策略模式中,让调用者自由选择具备各种功能的图片加载框架
        ImageLoader mImageLoader = appComponent.imageLoader();

        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getGet_store().getCover_path())
                .isCenterCrop(true)
                .placeholder(R.mipmap.img_zw_1)
                .imageView(imageShop)
                .build());

        helper.setText(R.id.textShopName, item.getGet_store().getName());
        helper.setText(R.id.textAddress, item.getGet_store().getAddress_detail());
        // The euro sign is drawn at 12 sp (true selects sp) and the price follows at the view's
        // default size.
        SpanUtils.with(helper.getView(R.id.textPrice)).append("€").setFontSize(12, true).append(item.getTotal_price()).create();
        helper.setText(R.id.textNum, "共" + item.getTotal_products_num() + "件");
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // A new layout manager and goods adapter are made on each bind, so a recycled row never
        // keeps the previous order's goods.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        myOrderGoodsAdapter = new MyOrderGoodsAdapter(R.layout.item_my_order_goods, item.getGet_items());
        mRecyclerView.setAdapter(myOrderGoodsAdapter);
        // setGone shows a view when its flag is true and removes it from layout otherwise. Status
        // "1" shows the cancel and pay buttons and hides the look button; any other status,
        // including null, does the reverse.
        helper.setGone(R.id.btnLook, !"1".equals(item.getOrder_status()));
        helper.setGone(R.id.btnCancel, "1".equals(item.getOrder_status()));
        helper.setGone(R.id.btnSurePay, "1".equals(item.getOrder_status()));
        // Taps on these buttons reach the OnItemChildClickListener set on this adapter, not a
        // handler in the row.
        helper.addOnClickListener(R.id.btnLook, R.id.btnCancel, R.id.btnSurePay);
    }
}
