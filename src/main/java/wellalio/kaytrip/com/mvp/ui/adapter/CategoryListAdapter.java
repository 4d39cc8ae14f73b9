/*
 * Shows a category row that holds its own ListView of goods, each with an image, name, stock,
 * description, price and a count stepper. The add and reduce buttons change no data here. Instead,
 * they post a JSONObject on the EventBus under the tag "add" or "Reduce", carrying the outer row
 * position, the goods position inside it and the current count. Whatever handles those tags must
 * change the count and rebind for the display to move.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class CategoryListAdapter extends BaseQuickAdapter<CategoryGoodsList.DataBean, BaseViewHolder> {

    public CategoryListAdapter(int layoutResId, List<CategoryGoodsList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CategoryGoodsList.DataBean item) {
        helper.setText(R.id.textTitle, item.getCategory());
        ListView listGoods = helper.getView(R.id.listGoods);
        // A new inner adapter is built on every bind, so the goods list reflects item.getList() at
        // bind time. The click listeners below capture goods and goodsPosition from this inner
        // bind.
        listGoods.setAdapter(new CommonAdapter<CategoryGoodsList.DataBean.ListBean>(mContext, R.layout.item_shop_goods_list, item.getList()) {
            @Override
            protected void convert(ViewHolder goodsHelper, CategoryGoodsList.DataBean.ListBean goods, int goodsPosition) {
                ImageView imageGood = goodsHelper.getView(R.id.imageGood);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                        .builder()
                        .url(goods.getImage_url())
                        .isCenterCrop(true)
                        .imageRadius(5)
                        .placeholder(R.mipmap.img_zw_1)
                        .imageView(imageGood)
                        .build());
                goodsHelper.setText(R.id.textName, goods.getProduct_name());
                // A negative stock count is treated as having no limit here: the stock label is
                // hidden with INVISIBLE, keeping its space, and the add check below is skipped.
                goodsHelper.setText(R.id.textDes, "库存" + goods.getStock_num()+"");
                TextView textDes = goodsHelper.getView(R.id.textDes);
                textDes.setVisibility(goods.getStock_num()>=0?View.VISIBLE:View.INVISIBLE);
                goodsHelper.setText(R.id.textSale, goods.getProduct_description());
                goodsHelper.setVisible(R.id.textSale,!TextUtils.isEmpty(goods.getProduct_description()));
                // The count and the reduce button appear only while the count is above zero; at 0
                // both are hidden.
                goodsHelper.setText(R.id.textNum, goods.getNum() + "");
                goodsHelper.setVisible(R.id.imageReduce, goods.getNum() > 0);
                goodsHelper.setVisible(R.id.textNum, goods.getNum() > 0);

                TextView textPrice = goodsHelper.getView(R.id.textPrice);
                // The euro sign is drawn at 12sp ahead of the price text, which is appended as
                // received.
                SpanUtils.with(textPrice)
                        .append("€").setFontSize(12, true)
                        .append(goods.getPrice()).create();

                goodsHelper.setOnClickListener(R.id.imageReduce, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // The category row position is read when clicked rather than when
                            // bound, so it gives the row's current position.
                            jsonObject.put("itemPos", helper.getAdapterPosition());
                            jsonObject.put("pos", goodsPosition);
                            // num is the count before the change, so tapping reduce at a count of
                            // 1 posts 1, and the handler works out the new value.
                            jsonObject.put("num", goods.getNum());

                            EventBus.getDefault().post(jsonObject, "Reduce");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

                goodsHelper.setOnClickListener(R.id.imageAdd, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // With stock 3 and count 3, a toast is shown and no event is posted.
                            // With stock -1, the check is skipped and add always posts.
                            if(goods.getStock_num()>=0){
                                if(goods.getNum()==goods.getStock_num()){
                                    ToastUtils.showShort("库存不足");
                                    return;
                                }
                            }
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("itemPos", helper.getAdapterPosition());
                            jsonObject.put("pos", goodsPosition);
                            jsonObject.put("num", goods.getNum());

                            EventBus.getDefault().post(jsonObject, "add");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });


            }
        });
    }
}
