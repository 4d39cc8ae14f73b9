/*
 * Shows one order's details: status, delivery, prices, items, courier, payment, and the actions
 * open to the user. initData reads the order id from the launching intent, opens the loading
 * dialog and asks the presenter for the order with the stored api_token; the presenter answers
 * through myOrderInfo, which keeps the order, fills the item list and sets every text and
 * visibility. Clicks go through onViewClicked, which does nothing until that answer has arrived.
 * The screen finishes itself when an event tagged pay_success is delivered.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.math.BigDecimal;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.app.view.ListViewForScrollView;
import wellalio.kaytrip.com.di.component.DaggerOrderDetailComponent;
import wellalio.kaytrip.com.mvp.contract.OrderDetailContract;
import wellalio.kaytrip.com.mvp.model.entity.MyOrderInfo;
import wellalio.kaytrip.com.mvp.presenter.OrderDetailPresenter;

import org.simple.eventbus.Subscriber;

/**
 * Describe:订单详情
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * Injected by Dagger; opened in initData and closed in hideLoading.
     */
    @Inject
    LoadingDialog loadingDialog;

    @BindView(R.id.textState)//订单状态
            TextView textState;
    @BindView(R.id.textSendTypeTime)//时间标题
            TextView textSendTypeTime;
    @BindView(R.id.textSendType)//配送方式
            TextView textSendType;
    @BindView(R.id.textSendTime)//送达时间
            TextView textSendTime;
    @BindView(R.id.textDeliveryFeeDes)//配送费说明
            TextView textDeliveryFeeDes;
    @BindView(R.id.textDelivery_fee)//配送费
            TextView textDeliveryFee;
    @BindView(R.id.textDiscount)//优惠
            TextView textDiscount;
    @BindView(R.id.textOldPrice)//原总价
            TextView textOldPrice;
    @BindView(R.id.textShopName)//商家名称
            TextView textShopName;
    @BindView(R.id.listView)
    ListViewForScrollView listView;
    @BindView(R.id.textAllPrice)//实付款
            TextView textAllPrice;
    @BindView(R.id.textPrice)
    TextView textPrice;
    @BindView(R.id.textFee)
    TextView textFee;
    @BindView(R.id.textLogistics)//物流信息
            TextView textLogistics;
    @BindView(R.id.textSendMan)//配送员
            TextView textSendMan;
    @BindView(R.id.textOrderId)//订单ID
            TextView textOrderId;
    @BindView(R.id.textOrderTime)//下单时间
            TextView textOrderTime;
    @BindView(R.id.textPayWay)//支付方式
            TextView textPayWay;
    @BindView(R.id.textPayState)//支付状态
            TextView textPayState;
    /**
     * viewPay and viewComment are shown or hidden by order status in myOrderInfo.
     */
    @BindView(R.id.viewPay)//付款
            View viewPay;
    @BindView(R.id.viewComment)//评价
            View viewComment;
    /**
     * Shown only when the store has a non-empty phone number, so the dial action below is
     * reachable only then.
     */
    @BindView(R.id.viewPhone)//电话
            LinearLayout viewPhone;

    /**
     * Taken from the intent extra "order_id"; also used as the comment target when the order has
     * no store.
     */
    private String order_id;
    /**
     * Stays null until the presenter delivers the order, and onViewClicked checks it to decide
     * whether to act.
     */
    private MyOrderInfo.DataBean myOrderInfo;

    /**
     * Fills mPresenter and loadingDialog, both of which initData uses.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    /**
     * If the intent lacks "order_id", null is passed on to the presenter as the order id.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("订单详情");
        order_id = getIntent().getStringExtra("order_id");
        loadingDialog.setDialog(this, "加载中..");
        mPresenter.myOrderInfo(SPUtils.getInstance().getString("api_token"), order_id);
    }

    /**
     * Left empty because the dialog is already opened in initData.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissDialog();
    }

    @Override
    public void showMessage(String message) {
        // Throws NullPointerException for a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Handles five ids; viewLogistics and textSure have no bound field here and are only click
     * targets.
     */
    @OnClick({R.id.textShopName, R.id.viewComment, R.id.viewLogistics, R.id.textSure, R.id.viewPhone})
    public void onViewClicked(View view) {
        // Until the order has loaded there is nothing to act on.
        if (myOrderInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.textShopName:
                // Appending "" turns the numeric store id into the String that the launcher
                // expects.
                ShopDetailActivity.startShopDetailActivity(this, myOrderInfo.getGet_store().getId() + "");
                break;
            case R.id.textSure:
                PayOrderActivity.startPayOrderActivity(this, myOrderInfo.getId() + "", myOrderInfo.getTotal_price(), myOrderInfo.getGet_store().getName(), myOrderInfo.getGet_store().getId() + "", "0");
                break;
            case R.id.viewComment:
                // With a store, the comment is for the store and titled with its name; without
                // one, it falls back to the order id with a fixed title.
                if (myOrderInfo.getGet_store() != null) {
                    CommentActivity.startCommentActivity(this, myOrderInfo.getGet_store().getId() + "", myOrderInfo.getGet_store().getName());
                } else {
                    CommentActivity.startCommentActivity(this, order_id, "评论");
                }
                break;
            case R.id.viewLogistics:
                // Delivery info is present only once a courier is assigned; before that a toast is
                // shown instead of opening the map page.
                if (myOrderInfo.getGet_delivery_info() != null) {
                    MyWebViewActivity.startMyWebViewActivity(this, "配送信息", "https://merchant.example/live/api/order-map?order_id=" + myOrderInfo.getId(), 0);
                } else {
                    ToastUtils.showShort("配送员未接单");
                }
                break;
            case R.id.viewPhone:
                // Opens the dialer with the store's number.
                PhoneUtils.dial(myOrderInfo.getGet_store().getPhone_number());
                break;
        }


    }

    /**
     * Presenter callback that holds the loaded order; everything it shows comes from dataBean, and
     * only the phone check at the end reads the saved field.
     */
    @Override
    public void myOrderInfo(MyOrderInfo.DataBean dataBean) {
        // A null result is ignored, so the screen keeps any earlier order and clicks stay disabled
        // if none was loaded.
        if (dataBean == null) {
            return;
        }
        this.myOrderInfo = dataBean;
        // One row per ordered item, using the same row layout as the confirm order screen.
        listView.setAdapter(new CommonAdapter<MyOrderInfo.DataBean.GetItemsBean>(this, R.layout.item_sure_order, dataBean.getGet_items()) {
            @Override
            protected void convert(ViewHolder holder, MyOrderInfo.DataBean.GetItemsBean item, int pos) {
                ImageView view = holder.getView(R.id.imageGood);
                // The product image is loaded only when the item carries product data.
                if (item.getGet_products() != null) {
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                            ImageConfigImpl
                                    .builder()
                                    .url(item.getGet_products().getImage_url())
                                    .isCenterCrop(true)
                                    .placeholder(R.mipmap.img_zw_1)
                                    .imageView(view)
                                    .build());
                }
                holder.setText(R.id.textGoodName, item.getProduct_name());
                // Shows the quantity as, for example, "× 2".
                holder.setText(R.id.textNum, "× " + item.getProduct_number());
                TextView textPrice = holder.getView(R.id.textPrice);
                SpanUtils.with(textPrice)
                        .append("€")
                        .setFontSize(12, true)
                        .append(item.getProduct_price())
                        .create();
            }
        });
        // Only statuses "1", "2" and "3" change these views; any other value leaves them as the
        // layout set them, and a null status throws because switching on a null String does.
        switch (dataBean.getOrder_status()) {
            case "1":
                textState.setText("待付款");
                viewPay.setVisibility(View.VISIBLE);
                textPayState.setText("未付款");
                break;
            case "2":
                // An is_evaluation of "0" shows the comment entry; any other value hides it.
                if ("0".equals(dataBean.getIs_evaluation())) {
                    viewComment.setVisibility(View.VISIBLE);
                } else {
                    viewComment.setVisibility(View.GONE);
                }
                textState.setText("已付款");
                viewPay.setVisibility(View.GONE);
                textPayState.setText("已支付");
                break;
            case "3":
                if ("0".equals(dataBean.getIs_evaluation())) {
                    viewComment.setVisibility(View.VISIBLE);
                } else {
                    viewComment.setVisibility(View.GONE);
                }
                textState.setText("订单完成");
                viewPay.setVisibility(View.GONE);
                textPayState.setText("已支付");
                break;
        }

        // The fee is shown as given, then parsed: a null or non-numeric fee throws here.
        textDeliveryFee.setText(String.format("€%s", dataBean.getDelivery_fee()));
        // A positive fee shows the store's threshold text in two places; zero or a negative value
        // shows the free delivery text.
        if (Double.parseDouble(dataBean.getDelivery_fee()) > 0) {
            textDeliveryFeeDes.setText(String.format("不足%s(€)配送费%s(€)", dataBean.getGet_store().getDelivery_fee_limit(), dataBean.getGet_store().getDelivery_fee()));
            textFee.setText(String.format("不足%s(€)配送费%s(€)", dataBean.getGet_store().getDelivery_fee_limit(), dataBean.getGet_store().getDelivery_fee()));
        } else {
            textDeliveryFeeDes.setText("免配送费");
            textFee.setText("免配送费");
        }
        textDiscount.setText(String.format("€%s", dataBean.getDiscount_value()));
        // Only "1" counts as store delivery; any other value, including null, is treated as
        // self-pickup.
        if ("1".equals(dataBean.getShipping_type())) {
            textSendType.setText("商家配送");
            textSendTypeTime.setText("配送时间");
        } else {
            textSendType.setText("自提");
            textSendTypeTime.setText("自提时间");
        }
        textSendTime.setText(dataBean.getDelivery_time());
        // The pre-discount price is discount plus amount paid; for example discount "1" and total
        // "9" give 10.0, which becomes 10.00, then 10.0, and is shown as "€10.0".
        double oldPrice = Double.parseDouble(dataBean.getDiscount_value()) + Double.parseDouble(dataBean.getTotal_price());
        BigDecimal bigDecimal = new BigDecimal(oldPrice);
        // Rounds half-up to 2 places. doubleValue() drops trailing zeros, so 19.80 is shown as
        // "€19.8".
        textOldPrice.setText(String.format("€%s", bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        textOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textShopName.setText(dataBean.getGet_store().getName());
        // Both price views show the paid total with the euro sign at 12 dp.
        SpanUtils.with(textPrice)
                .append("€")
                .setFontSize(12, true)
                .append(dataBean.getTotal_price())
                .create();
        SpanUtils.with(textAllPrice)
                .append("€")
                .setFontSize(12, true)
                .append(dataBean.getTotal_price())
                .create();
        textOrderId.setText(dataBean.getId() + "");
        textOrderTime.setText(dataBean.getCreated_at());
        // Without delivery info, the courier field and the logistics line show fixed placeholder
        // texts.
        if (dataBean.getGet_delivery_info() != null) {
            textLogistics.setText(String.format("由%s配送", dataBean.getGet_delivery_info().getName()));
            textSendMan.setText(String.format("%s%s", dataBean.getGet_delivery_info().getName(), dataBean.getGet_delivery_info().getPhone()));
        } else {
            textSendMan.setText("无");
            textLogistics.setText("配送员未接单");
        }

//0:微信  1:支付宝
        switch (dataBean.getPay_type()) {
            case "0":
                textPayWay.setText("微信支付");
                break;
            case "1":
                textPayWay.setText("支付宝支付");
                break;
        }
        if (!TextUtils.isEmpty(myOrderInfo.getGet_store().getPhone_number())) {
            viewPhone.setVisibility(View.VISIBLE);
        } else {
            viewPhone.setVisibility(View.GONE);
        }
    }

    /**
     * The extra key must match the one read in initData.
     */
    public static void startOrderDetailActivity(Context context, String order_id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    /**
     * Closes this screen when a pay_success event is delivered; the event's text is ignored.
     */
    @Subscriber(tag = "pay_success")
    private void paySuccess(String event) {
        finish();
    }

}
