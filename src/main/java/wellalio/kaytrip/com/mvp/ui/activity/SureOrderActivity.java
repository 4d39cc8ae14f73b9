/*
 * Order-confirmation screen that lists the chosen goods and keeps the payable total in step with
 * the delivery mode, the postcode surcharge and any coupon result. initData reads the goods and
 * shop from the launching Intent and fills the postcode and surcharge lists from the shop's
 * delivery-fee entries. It also asks the presenter for the user, and the loadData reply may
 * prefill the contact fields and the surcharge. Clicks switch between delivery and pickup, pick a
 * time or postcode, check a coupon, or validate the form and call the presenter's createNewOrder;
 * that call's success reply opens the payment screen and closes this one. setPrice is the only
 * place the total and the fee text are written, reading rePrice, postcodeSurcharge and shopDetail.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.app.view.ListViewForScrollView;
import wellalio.kaytrip.com.di.component.DaggerSureOrderComponent;
import wellalio.kaytrip.com.mvp.contract.SureOrderContract;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.model.entity.CheckCoupon;
import wellalio.kaytrip.com.mvp.model.entity.CreateNewOrder;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;
import wellalio.kaytrip.com.mvp.model.entity.UsersMe;
import wellalio.kaytrip.com.mvp.presenter.SureOrderPresenter;

import org.simple.eventbus.Subscriber;

public class SureOrderActivity extends BaseActivity<SureOrderPresenter> implements SureOrderContract.View {

    @Inject
    LoadingDialog loadingDialog;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.textSendShop)
    TextView textSendShop;
    @BindView(R.id.lineSendShop)
    View lineSendShop;
    @BindView(R.id.textSelf)
    TextView textSelf;
    @BindView(R.id.lineSelf)
    View lineSelf;
    @BindView(R.id.listView)
    ListViewForScrollView listView;
    @BindView(R.id.switchDefault)
    Switch switchDefault;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editAddressD)
    EditText editAddressD;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.textPost)
    TextView textPost;
    @BindView(R.id.textAllPrice)
    TextView textAllPrice;
    @BindView(R.id.editRemark)
    EditText editRemark;
    @BindView(R.id.textShop)
    TextView textShop;
    @BindView(R.id.edit_coupon_code)
    EditText edit_coupon_code;
    @BindView(R.id.textFee)
    TextView textFee;
    @BindView(R.id.textAddressD)
    TextView textAddressD;
    @BindView(R.id.viewChooseAddress)
    View viewChooseAddress;
    @BindView(R.id.linePost)
    View linePost;
    @BindView(R.id.viewPost)
    View viewPost;
    @BindView(R.id.viewDefault)
    View viewDefault;
    @BindView(R.id.checkKnow)
    CheckBox checkKnow;
    @BindView(R.id.textChooseTime)
    TextView textChooseTime;

    /**
     * Surcharge for the postcode now selected, parsed from postcodeSurcharges; it stays 0 until a
     * listed postcode is confirmed or loaded from the user. setPrice adds it only while
     * delivering, and switching to pickup does not clear it.
     */
    private double postcodeSurcharge;
    /**
     * Working total inside setPrice, reset to 0 at the start of every call, so it never carries
     * over between calls.
     */
    private double allPrice = 0;
    /**
     * Goods subtotal, possibly coupon-discounted; negative means it must be recomputed from
     * storeProducts.
     */
    private double rePrice = -1;
    private double result_price = 0;

    /**
     * Postcodes the shop delivers to, in the order of its delivery-fee list; the postcode popup,
     * loadData and the submit check all look up membership here.
     */
    List<String> postcodes = new ArrayList<>();
    /**
     * Delivery fees kept as strings at the same index as their postcode; each is parsed with
     * Double.parseDouble only when that postcode is selected.
     */
    List<String> postcodeSurcharges = new ArrayList<>();

    private String api_token;
    private String city_id;
    /**
     * True for delivery, false for pickup; only setSend writes it, and the coupon replies pass it
     * back into setPrice so a coupon result keeps the current mode.
     */
    private boolean sendShop = true;
    /**
     * "1" or "0", mirroring switchDefault, and sent as the last argument of createNewOrder.
     */
    private String set_default = "0";
    /**
     * "1" for delivery and "2" for pickup; setSend writes it together with sendShop, and it is
     * sent with the order.
     */
    String shipping_type = "1";
    private ShopDetial.DataBean shopDetail;
    /**
     * Goods passed in under the "storeProduct" extra; the list adapter, setPrice and the coupon
     * request all read quantity and price from it.
     */
    private List<CategoryGoodsList.DataBean.ListBean> storeProducts;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSureOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(true).init();
        // Sets viewBar's height to the status bar height so the title row sits below it.
        setTitleParams(viewBar);
        api_token = SPUtils.getInstance().getString("api_token");
        // The user request goes out before the postcode lists below are filled, and loadData looks
        // the user's postcode up in those lists, so the surcharge lookup depends on them being
        // filled by the time the reply arrives.
        mPresenter.getUser(api_token);
        // Unchecked casts; startSureOrderActivity puts these extras under the same two keys.
        storeProducts = (List<CategoryGoodsList.DataBean.ListBean>) getIntent().getSerializableExtra("storeProduct");
        shopDetail = (ShopDetial.DataBean) getIntent().getSerializableExtra("ShopDetial");
        textAddress.setText(SPUtils.getInstance().getString("city_name"));
        if (shopDetail != null) {
            textShop.setText(shopDetail.getName() + "(" + shopDetail.getAddress().getCity() + shopDetail.getAddress().getDetail() + ")");


            // Each delivery-fee entry adds one postcode and one fee, so both lists always have the
            // same length and matching indices.
            if (shopDetail.getDelivery_fee_deploy_list_app() != null) {
                for (ShopDetial.DataBean.DeliveryFeeDeployListAppBean deliverFee : shopDetail.getDelivery_fee_deploy_list_app()) {
                    postcodes.add(deliverFee.getPost_code());
                    postcodeSurcharges.add(deliverFee.getDelivery_fee());
                }
            }
        }


        if (storeProducts != null) {
            // Each row shows the goods image, name and quantity, and its price after a smaller
            // euro sign.
            listView.setAdapter(new CommonAdapter<CategoryGoodsList.DataBean.ListBean>(this, R.layout.item_sure_order, storeProducts) {
                @Override
                protected void convert(ViewHolder holder, CategoryGoodsList.DataBean.ListBean item, int position) {
                    ImageView img = holder.getView(R.id.imageGood);
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                            .loadImage(mContext, ImageConfigImpl
                                    .builder()
                                    .url(item.getImage_url())
                                    .isCenterCrop(true)
                                    .placeholder(R.mipmap.img_zw_1)
                                    .imageView(img)
                                    .build());
                    holder.setText(R.id.textGoodName, item.getProduct_name());
                    holder.setText(R.id.textNum, "× " + item.getNum());
                    SpanUtils.with(holder.getView(R.id.textPrice)).append("€").setFontSize(12, true).append(item.getPrice()).create();
                }

            });
            // The first total assumes delivery, matching sendShop's initial true; rePrice is still
            // -1 here, so setPrice builds the subtotal from the goods.
            setPrice(true);
        }
        // Only updates the flag; nothing is saved until the order is submitted.
        switchDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                set_default = isChecked ? "1" : "0";
            }
        });
    }


    /**
     * Recomputes the payable total and the fee line. rePrice is the goods subtotal; negative means
     * "not yet known", so it is rebuilt from storeProducts. Any other value, including a
     * coupon-discounted one or a free coupon's 0, is reused as is. Example: 2 × "3.50" plus
     * 1 × "4.00" gives 11.0; with a limit of 15, a fee of 2.5 and postcodeSurcharge 1.2, the
     * total is 11 + 2.5 + 1.2 = 14.7.
     */
    private void setPrice(boolean send) {
        allPrice = 0;


        if (rePrice < 0) {
            rePrice = 0;
            for (CategoryGoodsList.DataBean.ListBean goods : storeProducts) {
                rePrice = rePrice + (goods.getNum() * (Double.parseDouble(goods.getPrice())));
            }
        }
        allPrice = rePrice;


        if (send) {
            // The base delivery fee applies only below the shop's limit. postcodeSurcharge is
            // added whenever it is positive, on either side of the limit.
            if (allPrice < shopDetail.getDelivery_fee_limit()) {
                if (postcodeSurcharge > 0) {
                    // Rounds to two decimals half-up, which also hides binary noise: 11 + 2.5 +
                    // 1.2 may add up to 14.700000000000001 as a double and is stored as 14.7.
                    allPrice = new BigDecimal(allPrice + shopDetail.getDelivery_fee() + postcodeSurcharge).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                    textFee.setText(String.format("不足%s(€)配送费%s(€),超距配送费%s(€)", shopDetail.getDelivery_fee_limit(), shopDetail.getDelivery_fee(), postcodeSurcharge));

                } else {
                    allPrice = new BigDecimal(allPrice + shopDetail.getDelivery_fee()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    textFee.setText(String.format("不足%s(€)配送费%s(€)", shopDetail.getDelivery_fee_limit(), shopDetail.getDelivery_fee()));
                }
            } else {
                if (postcodeSurcharge > 0) {
                    allPrice = new BigDecimal(allPrice + postcodeSurcharge).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                    textFee.setText(String.format("超距配送费%s(€)", postcodeSurcharge));
                } else {
                    allPrice = new BigDecimal(allPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                    textFee.setText("免配送费");
                }
            }
        } else {
            // In pickup mode the delivery fee and the surcharge are both left out, so the total is
            // the subtotal rounded.
            allPrice = new BigDecimal(allPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            textFee.setText("免配送费");
        }

        // result_price is what the user sees; the payment screen takes the order's own total.
        result_price = allPrice;

        // Writes a smaller euro sign and then the total as Double.valueOf text, so 14.0 shows as
        // "14.0", not "14.00".
        SpanUtils.with(textAllPrice).append("€").setFontSize(12, true).append(String.valueOf(result_price)).create();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sure_order;
    }


    /**
     * 使标题栏上移至statusBar的位置
     */
    private void setTitleParams(View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        v.setLayoutParams(params);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened by the submit and coupon handlers.
        loadingDialog.dismissDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * A single handler for all nine clickable views, chosen by view id.
     */
    @OnClick({R.id.viewSendShop, R.id.textSure, R.id.viewChooseAddress, R.id.textPost, R.id.viewSelf, R.id.imageBack, R.id.viewChooseTime, R.id.btnSureCoupon, R.id.textKnow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.viewSendShop:
                setSend(true);
                break;
            case R.id.viewSelf:
                setSend(false);
                break;
            case R.id.imageBack:
                finish();
                break;
            case R.id.viewChooseAddress:
                // The chosen city comes back through the "choose_city" event handled in
                // chooseCity.
                CityPickActivity.startCityPickActivity(SureOrderActivity.this, false);
                break;
            case R.id.textSure:
                // The checks run in a fixed order (notice checkbox, login, address, name, phone,
                // postcode), and the first one that fails shows a toast and stops the order.
                if (!checkKnow.isChecked()) {
                    ToastUtils.showShort("请确认查看配送通知！");
                    return;
                }
                // Without a saved token, the login screen opens and no order is sent.
                if (TextUtils.isEmpty(api_token)) {
                    LoginActivity.startLoginActivity(SureOrderActivity.this);
                } else {
                    // Read again at submit, so a city saved since loadData is the one sent.
                    city_id = SPUtils.getInstance().getString("city_id");
                    if (TextUtils.isEmpty(editAddressD.getText())) {
                        ToastUtils.showShort("请输入详细地址");
                        return;
                    }
                    if (TextUtils.isEmpty(editName.getText())) {
                        ToastUtils.showShort("请输入联系人");
                        return;
                    }
                    if (TextUtils.isEmpty(editPhone.getText())) {
                        ToastUtils.showShort("请输入手机号");
                        return;
                    }
                    // Postcode rules apply only while delivering and only when the shop's
                    // is_support_shipping is not 1. loadData can put any saved postcode into
                    // textPost, even one outside postcodes, so membership is checked again here.
                    if (shopDetail.getIs_support_shipping() != 1 && sendShop && TextUtils.isEmpty(textPost.getText())) {
                        ToastUtils.showShort("请输入邮编");
                        return;
                    }
                    if (shopDetail.getIs_support_shipping() != 1 && sendShop && !postcodes.contains(textPost.getText().toString())) {
                        ToastUtils.showShort("不在配送范围内");
                        return;
                    }
                    loadingDialog.setDialog(this, "");
                    // textTime is not checked, so an unpicked time goes out as its current text,
                    // possibly empty; the coupon field's text is sent as typed, whether or not it
                    // was checked.
                    mPresenter.createNewOrder(storeProducts, api_token, shopDetail.getId(), city_id, editName.getText().toString(), editPhone.getText().toString(), editAddressD.getText().toString(), textTime.getText().toString(), editRemark.getText().toString(), shipping_type,
                            edit_coupon_code.getText().toString(), textPost.getText().toString(), set_default);
                }
                break;
            case R.id.viewChooseTime:
                // Offers the shop's delivery times in a bottom list, and the chosen entry's text
                // goes into textTime.
                List<String> deliveryTimes = shopDetail.getDelivery_time_list();
                new XPopup.Builder(SureOrderActivity.this)
                        .asBottomList("请选择", deliveryTimes.toArray(new String[deliveryTimes.size()]), new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                textTime.setText(text);
                            }
                        })
                        .show();

                break;
            case R.id.textPost:
                new XPopup.Builder(SureOrderActivity.this)
                        .asInputConfirm("你的邮编", "你填写的邮编将决定配送区域及配送金额", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // When is_support_shipping is 1, any text is accepted and
                                // postcodeSurcharge and the total are left unchanged.
                                if (shopDetail.getIs_support_shipping() != 1) {
                                    if (postcodes.contains(text)) {
                                        textPost.setText(text);

                                        // postcodes and postcodeSurcharges are parallel lists
                                        // filled together, so the same index gives a postcode's
                                        // surcharge. There is no break, so with a duplicate
                                        // postcode the last match wins.
                                        for (int i = 0; i < postcodes.size(); i++) {
                                            if (postcodes.get(i).equals(text)) {
                                                postcodeSurcharge = Double.parseDouble(postcodeSurcharges.get(i));
                                                setPrice(true);
                                            }
                                        }
                                    } else {
                                        // A postcode that is not listed leaves textPost and the
                                        // surcharge as they were.
                                        ToastUtils.showShort("该地区不在配送范围内！");
                                    }
                                } else {
                                    textPost.setText(text);
                                }
                            }
                        }).show();
                break;
            case R.id.btnSureCoupon:
                loadingDialog.setDialog(SureOrderActivity.this, "");
                // The subtotal is rebuilt from the goods before every check, so a coupon always
                // applies to the raw subtotal and never to an earlier discounted one. For example,
                // 2 × "3.50" is sent as "7.0".
                rePrice = 0;
                for (CategoryGoodsList.DataBean.ListBean goods : storeProducts) {
                    rePrice = rePrice + (goods.getNum() * (Double.parseDouble(goods.getPrice())));
                }
                mPresenter.checkCoupon(edit_coupon_code.getText().toString(), shopDetail.getId(), "" + rePrice);
                break;
            case R.id.textKnow:
                // The confirm action does nothing and does not tick checkKnow; the user must still
                // tick the checkbox before submitting.
                new XPopup.Builder(SureOrderActivity.this).asConfirm("【配送须知】",
                        "1. \u75ab\u60c5\u671f\u95f4\uff0c\u4e3a\u4e86\u786e\u4fdd\u60a8\u7684\u536b\u751f\u4e0e\u5b89\u5168\uff0c\u914d\u9001\u5458\u6d3e\u9001\u670d\u52a1\u6682\u4e0d\u63d0\u4f9b\u4e0a\u697c\u670d\u52a1\u3002\u914d\u9001\u5458\u5728\u5373\u5c06\u62b5\u8fbe\u60a8\u7684\u4f4f\u6240\u65f6\u4e0e\u60a8\u7535\u8bdd\u8054\u7cfb\uff0c\u8bf7\u52a1\u5fc5\u586b\u5199\u51c6\u786e\u65e0\u8bef\u7684\u7535\u8bdd\u53f7\u7801\uff0c\u5e76\u4fdd\u6301\u7535\u8bdd\u7545\u901a\uff08\u6ce8\u610f\uff1a\u975e\u5fb7\u56fd\u624b\u673a\u53f7\u7528\u6237\uff0c\u8bf7\u63d0\u524d\u8054\u7cfb\u5ba2\u670d\uff0c\u4ee5\u514d\u914d\u9001\u5458\u65e0\u6cd5\u4e0e\u60a8\u8054\u7edc\uff09\u3002\u5e76\u4e14\u8bf7\u586b\u5199\u51c6\u786e\u7684\u914d\u9001\u5730\u5740\u548c\u5339\u914d\u7684\u90ae\u7f16\u4fe1\u606f\u3002\u82e5\u51fa\u73b0\u7535\u8bdd\u53f7\u7801\u586b\u5199\u9519\u8bef\u6216\u914d\u9001\u5458\u591a\u6b21\u81f4\u7535\u65e0\u6cd5\u63a5\u901a\u4ee5\u53ca\u5730\u5740\u6216\u90ae\u7f16\u9519\u8bef\uff0c\u4ece\u800c\u5bfc\u81f4\u9001\u9910\u5ef6\u8fdf\uff0c\u5e73\u53f0\u65e0\u6cd5\u627f\u62c5\u56e0\u6b64\u9020\u6210\u7684\u5ef6\u8fdf\u8d23\u4efb\u3002\u611f\u8c22\u60a8\u7684\u914d\u5408\u3002\n \n2. \u5e73\u53f0\u914d\u9001\u65f6\u95f4\u5747\u4e3a\u9884\u8ba1\u62b5\u8fbe\u65f6\u95f4\uff0c\u4f1a\u53d7\u4ea4\u901a\uff0c\u9910\u5385\u51fa\u9910\u72b6\u51b5\u6216\u4e0d\u53ef\u6297\u529b\u56e0\u7d20\uff08\u5982\u7f62\u5de5\uff0c\u6e38\u884c\uff0c\u81ea\u7136\u707e\u5bb3\uff0c\u653f\u5e9c\u884c\u4e3a\u7b49\uff09\u800c\u5f71\u54cd\uff0c\u5e73\u53f0\u65e0\u6cd5\u627f\u62c5\u56e0\u6b64\u9020\u6210\u7684\u5ef6\u8fdf\u8d23\u4efb\u3002\u611f\u8c22\u60a8\u7684\u7406\u89e3\u3002",
                        new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                }).show();
                break;
        }
    }

    /**
     * Switches the form between delivery and pickup and then recomputes the total for that mode.
     */
    private void setSend(boolean send) {
        sendShop = send;
        if (send) {
            shipping_type = "1";
            viewChooseAddress.setVisibility(View.VISIBLE);
            textSendShop.setTextColor(ContextCompat.getColor(this, R.color.color_ED4B47));
            textSelf.setTextColor(ContextCompat.getColor(this, R.color.textFirst));
            lineSendShop.setVisibility(View.VISIBLE);
            lineSelf.setVisibility(View.GONE);
            textAddressD.setText("详细地址");
            textChooseTime.setText("预计送达时间");
            // Switching to delivery clears the address field, which drops both the pickup address
            // and any address loaded from the user.
            editAddressD.setText("");
            editAddressD.setEnabled(true);
            viewPost.setVisibility(View.VISIBLE);
            linePost.setVisibility(View.VISIBLE);
            viewDefault.setVisibility(View.VISIBLE);
        } else {
            shipping_type = "2";
            viewChooseAddress.setVisibility(View.GONE);
            textSendShop.setTextColor(ContextCompat.getColor(this, R.color.textFirst));
            textSelf.setTextColor(ContextCompat.getColor(this, R.color.color_ED4B47));
            lineSendShop.setVisibility(View.GONE);
            lineSelf.setVisibility(View.VISIBLE);
            textAddressD.setText("自提地址");
            // Pickup uses the shop's own address and locks the field, so the address check on
            // submit passes without typing.
            editAddressD.setText(shopDetail.getAddress().getDetail());
            editAddressD.setEnabled(false);
            textChooseTime.setText("取货时间");
            // Hiding the postcode row here leaves textPost and postcodeSurcharge as they are, so
            // switching back to delivery restores the same surcharge.
            viewPost.setVisibility(View.GONE);
            linePost.setVisibility(View.GONE);
            viewDefault.setVisibility(View.GONE);
        }

        setPrice(send);

    }

    /**
     * EventBus subscriber for "choose_city"; it ignores its argument and reads the chosen city
     * name from SPUtils.
     */
    @Subscriber(tag = "choose_city")
    private void chooseCity(String city) {
        textAddress.setText(SPUtils.getInstance().getString("city_name_choose"));
    }

    /**
     * Takes an ArrayList rather than a List so that it can be passed as a Serializable extra; the
     * keys match the ones initData reads.
     */
    public static void startSureOrderActivity(Context context, ArrayList<CategoryGoodsList.DataBean.ListBean> listBeans, ShopDetial.DataBean shopDetail) {
        Intent intent = new Intent(context, SureOrderActivity.class);
        intent.putExtra("ShopDetial", shopDetail);
        intent.putExtra("storeProduct", listBeans);
        context.startActivity(intent);
    }

    @Override
    public void createNewOrder(CreateNewOrder.DataBean result) {
        // Passes on the new order's id, total and store, plus the shop's cash-support flag, then
        // closes this screen.
        ToastUtils.showShort("生成订单成功！");
        // The amount passed on is the order's total from the response, which follows the coupon
        // code actually sent, not the locally computed result_price.
        PayOrderActivity.startPayOrderActivity(SureOrderActivity.this, result.getId() + "", result.getTotal_price() + "", result.getGet_store().getName(), result.getGet_store().getId() + "", shopDetail.getIs_support_cash());
        finish();
    }

    @Override
    public void checkCoupon(CheckCoupon.DataBean result) {
        // A code_status of 200 is the only value treated as a valid coupon.
        if (result.getCode_status() == 200) {
            ToastUtils.showShort("有效优惠券");
            // The coupon price from the server replaces the subtotal. Because it is not negative,
            // setPrice keeps it instead of recomputing from the goods.
            rePrice = result.getResult_price();
            setPrice(sendShop);
        } else {
            ToastUtils.showShort("无效优惠券");
            // btnSureCoupon has reset rePrice, so an earlier discount is no longer shown.
            setPrice(sendShop);
        }
    }

    @Override
    public void failCoupon() {
        setPrice(sendShop);
    }

    /**
     * Prefills the contact fields only when the saved city matches the user's city; for a matching
     * postcode, it sets the surcharge the same way the postcode popup does.
     */
    @Override
    public void loadData(UsersMe.DataBean user) {
        city_id = SPUtils.getInstance().getString("city_id");
        if (city_id.equals(user.getCity_id())) {
            editAddressD.setText(user.getShipping_address());
            editName.setText(user.getNickname());
            editPhone.setText(user.getMobile());
            // The saved postcode is shown even when it is not in postcodes; the surcharge then
            // stays 0, and the submit check rejects the postcode.
            textPost.setText(user.getPostcode());
            if (!TextUtils.isEmpty(user.getPostcode())) {
                for (int i = 0; i < postcodes.size(); i++) {
                    if (postcodes.get(i).equals(user.getPostcode())) {
                        postcodeSurcharge = Double.parseDouble(postcodeSurcharges.get(i));
                        setPrice(true);
                    }
                }
            }
        }
    }

    /**
     * Closes this screen when a "pay_success" event is posted.
     */
    @Subscriber(tag = "pay_success")
    private void paySuccess(String event) {
        finish();
    }
}
