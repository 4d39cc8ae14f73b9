/*
 * Shows a payment screen for one order, where the user picks WeChat or, when the order allows it,
 * cash, can apply a coupon code, and confirms payment. Order data arrives as string extras from
 * startPayOrderActivity. initData displays that data, starts the PayPal service and asks the
 * presenter for a Braintree token, which comes back through braintreeToken to set up the Braintree
 * fragment and its listeners. Confirming either finishes at once for cash, starts a Braintree
 * PayPal flow, or asks the presenter to create the payment, whose reply reaches orderPay. Coupon
 * checks return to checkCoupon or failCoupon, and the pay_success event closes the screen.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.BraintreeError;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.Configuration;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.paypal.android.sdk.payments.PayPalService;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.Constants;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.di.component.DaggerPayOrderComponent;
import wellalio.kaytrip.com.mvp.contract.PayOrderContract;
import wellalio.kaytrip.com.mvp.model.entity.CheckCoupon;
import wellalio.kaytrip.com.mvp.model.entity.OrderPay;
import wellalio.kaytrip.com.mvp.presenter.PayOrderPresenter;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 支付订单
 */
public class PayOrderActivity extends BaseActivity<PayOrderPresenter> implements PayOrderContract.View {

    @BindView(R.id.imagePayPal)
    ImageView imagePayPal;
    @BindView(R.id.imageWeChat)
    ImageView imageWeChat;
    @BindView(R.id.imageAlipay)
    ImageView imageAlipay;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textPrice)
    TextView textPrice;
    @BindView(R.id.viewXJ)
    View viewXJ;
    @BindView(R.id.imageXJ)
    ImageView imageXJ;
    @BindView(R.id.editYHQ)
    EditText editYHQ;
    @BindView(R.id.switchYHQ)
    Switch switchYHQ;
    @BindView(R.id.textOldPrice)
    TextView textOldPrice;
    /**
     * Stays null until the presenter delivers a token and BraintreeFragment.newInstance succeeds;
     * the confirm path checks for null before starting PayPal.
     */
    private BraintreeFragment mBraintreeFragment;

    private String order_id;
    private String price;
    private String store_name;
    private String store_id;
    /**
     * Correlation id taken from Braintree's device data and sent with the PayPal nonce; it stays
     * null if collection has not returned yet or its JSON lacks the key.
     */
    private String deviceData;
    /**
     * Amount shown while the coupon switch is on; it starts equal to price and is replaced by the
     * result price of an accepted coupon.
     */
    private String rePrice;
    private String is_support_cash;

    @Inject LoadingDialog loadingDialog;

    /**
     * Payment method codes; the chosen one is sent to the server as a decimal string, so WeChat
     * becomes "2".
     */
    private final int PAY_TYPE_PAYPAL = 1;
    private final int PAY_TYPE_WECHAT = 2;
    private final int PAY_TYPE_ALIPAY = 3;
    private final int PAY_TYPE_CASH = 4;
    /**
     * The screen starts with WeChat as the selected method until a tap changes it.
     */
    private int pay_type = PAY_TYPE_WECHAT;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPayOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("订单支付");
        // The PayPal service is started with the configuration in this extra and stopped again in
        // onDestroy.
        Intent intent = new Intent(this, PayPalService.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", Constants.PayPal.paypalConfig);
        startService(intent);

        order_id = getIntent().getStringExtra("order_id");
        price = getIntent().getStringExtra("price");
        store_name = getIntent().getStringExtra("store_name");
        store_id = getIntent().getStringExtra("store_id");
        is_support_cash = getIntent().getStringExtra("is_support_cash");
        // Cash is offered only when the extra equals "1"; any other value, including a missing
        // extra, leaves the cash row at its layout visibility.
        if ("1".equals(is_support_cash)) {
            viewXJ.setVisibility(View.VISIBLE);
        }
        rePrice = price;
        // Renders the amount with a smaller euro sign: price "12.50" shows as €12.50, with the
        // sign at 12sp.
        SpanUtils.with(textPrice)
                .append("€").setFontSize(12, true)
                .append(price)
                .create();
        textShopName.setText(store_name);
        // This dialog stays up until Braintree's device data arrives in initBraintree or
        // hideLoading is called.
        loadingDialog.setDialog(this,"");
        mPresenter.braintreeToken();
        textOldPrice.setText("原价：€" + price);
        // 设置中划线并加清晰
        textOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Toggling only changes which amount textPrice shows, rePrice when on and price when off;
        // no other code here reads the switch.
        switchYHQ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpanUtils.with(textPrice)
                            .append("€").setFontSize(12, true)
                            .append(rePrice)
                            .create();
                } else {
                    SpanUtils.with(textPrice)
                            .append("€").setFontSize(12, true)
                            .append(price)
                            .create();
                }
            }
        });
    }

    /**
     * An invalid token makes newInstance throw InvalidArgumentException, which is only printed, so
     * mBraintreeFragment stays null and the confirm path reports an init error instead of starting
     * PayPal.
     */
    private void initBraintree(String token){
        try {
            mBraintreeFragment = BraintreeFragment.newInstance(this, token);
            // mBraintreeFragment is ready to use!
            if(mBraintreeFragment != null){
                // Device data comes back as a JSON string; its correlation_id is kept in
                // deviceData for the later orderPay call, and receiving it also closes the loading
                // dialog opened in initData.
                DataCollector.collectDeviceData(mBraintreeFragment, new BraintreeResponseListener<String>() {
                    @Override
                    public void onResponse(String dataCollectorInfo) {
                        loadingDialog.dismissDialog();
                        try {
                            JSONObject object = new JSONObject(dataCollectorInfo);
                            deviceData = object.getString("correlation_id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            mBraintreeFragment.addListener(new ConfigurationListener() {
                @Override
                public void onConfigurationFetched(Configuration configuration) {
                    // Turning the border off changes LogUtils' shared config, so later log output
                    // elsewhere in the app is affected too.
                    LogUtils.getConfig().setBorderSwitch(false);
                    LogUtils.json(configuration);
                }
            });
            mBraintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
                @Override
                public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                    // Send the nonce to your server
                    loadingDialog.dismissDialog();
                    loadingDialog.setDialog(PayOrderActivity.this,"");
                    // Submits the PayPal nonce with the selected type code, the literal "3" where
                    // the WeChat path sends "2", and deviceData; the server's reply arrives in
                    // orderPay.
                    mPresenter.orderPay(SPUtils.getInstance().getString("api_token"),order_id,""+pay_type,"3",paymentMethodNonce.getNonce(),deviceData);
                }
            });
            mBraintreeFragment.addListener(new BraintreeCancelListener() {
                @Override
                public void onCancel(int requestCode) {
                    loadingDialog.dismissDialog();
                    ToastUtils.showShort("支付关闭");
                }
            });
            mBraintreeFragment.addListener(new BraintreeErrorListener() {
                @Override
                public void onError(Exception error) {
                    loadingDialog.dismissDialog();
                    // Only ErrorWithResponse produces a message: when it has a creditCard error,
                    // only an expirationMonth error is shown; any other exception only closes the
                    // dialog.
                    if (error instanceof ErrorWithResponse) {
                        ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
                        BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
                        if (cardErrors != null) {
                            // There is an issue with the credit card.
                            BraintreeError expirationMonthError = cardErrors.errorFor("expirationMonth");
                            if (expirationMonthError != null) {
                                ToastUtils.showShort(expirationMonthError.getMessage());
                            }
                        }else{
                            ToastUtils.showShort(errorWithResponse.getMessage());
                        }
                    }
                }
            });
        } catch (InvalidArgumentException e) {
            // There was an issue with your authorization string.
            e.printStackTrace();
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissDialog();
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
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

    @OnClick({R.id.viewPayPal, R.id.viewWeChat, R.id.viewAlipay, R.id.btnSurePay,R.id.textOrder,R.id.textYZ,R.id.viewXJ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The PayPal and Alipay rows show only a toast and leave pay_type and the check marks
            // unchanged.
            case R.id.viewPayPal:
                ToastUtils.showShort("暂未开放！");
                break;
            case R.id.viewWeChat:
                pay_type = PAY_TYPE_WECHAT;
                setPay();
                break;
            case R.id.viewAlipay:
                ToastUtils.showShort("暂未开放！");
                break;
            case R.id.viewXJ:
                pay_type = PAY_TYPE_CASH;
                setPay();
                break;
            case R.id.btnSurePay:
                // The dialog is shown before branching; cash and a missing Braintree fragment
                // close it right away, while the other paths leave it for the payment callbacks or
                // hideLoading.
                loadingDialog.setDialog(this,"");
                if(pay_type == PAY_TYPE_PAYPAL){
                    if(mBraintreeFragment != null){
                        // Uses price, the amount from the intent, as an EUR sale; the outcome
                        // returns through the nonce, cancel or error listeners registered in
                        // initBraintree.
                        PayPalRequest request = new PayPalRequest(price).currencyCode("EUR").intent("sale");
                        PayPal.requestOneTimePayment(mBraintreeFragment, request);
                    }else{
                        ToastUtils.showShort("初始化异常");
                        loadingDialog.dismissDialog();
                    }
                }else if(pay_type == PAY_TYPE_CASH){
                    // Cash needs no server call here; the order is only acknowledged with a toast
                    // and the screen closes.
                    ToastUtils.showShort("你的订单已确认，配送时请支付现金");
                    loadingDialog.dismissDialog();
                    finish();
                }else{
                    // Any other type, which the clicks above leave as WeChat, asks the server for
                    // payment data with the literal "2" and an empty nonce and device data.
                    mPresenter.orderPay(SPUtils.getInstance().getString("api_token"),order_id,""+pay_type,"2","","");
                }
                break;
            case R.id.textOrder:
                OrderDetailActivity.startOrderDetailActivity(PayOrderActivity.this,order_id);
                break;
            case R.id.textYZ:
                // TextUtils.isEmpty treats both null and zero-length text as empty, so an unfilled
                // field stops here with a toast.
                if(TextUtils.isEmpty(editYHQ.getText())){
                    ToastUtils.showShort("优惠券码不能为空！");
                    return;
                }
                // The coupon is checked against the original price; a reply updates rePrice in
                // checkCoupon, and a failed call ends in failCoupon.
                mPresenter.checkCoupon(editYHQ.getText().toString(),order_id,""+price);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Stops the PayPal service started in initData before the base class tears down.
        stopService(new Intent(this, PayPalService.class));
        super.onDestroy();
    }

    /**
     * 设置支付方式
     */
    private void setPay() {
        // For each known type, marks that method's image ok and the other three no; an unknown
        // value is reset to WeChat.
        switch (pay_type){
            case PAY_TYPE_PAYPAL:
                imagePayPal.setImageResource(R.mipmap.zhifu_ok);
                imageWeChat.setImageResource(R.mipmap.zhifu_no);
                imageAlipay.setImageResource(R.mipmap.zhifu_no);
                imageXJ.setImageResource(R.mipmap.zhifu_no);
                break;
            case PAY_TYPE_WECHAT:
                imagePayPal.setImageResource(R.mipmap.zhifu_no);
                imageWeChat.setImageResource(R.mipmap.zhifu_ok);
                imageAlipay.setImageResource(R.mipmap.zhifu_no);
                imageXJ.setImageResource(R.mipmap.zhifu_no);
                break;
            case PAY_TYPE_ALIPAY:
                imagePayPal.setImageResource(R.mipmap.zhifu_no);
                imageAlipay.setImageResource(R.mipmap.zhifu_ok);
                imageWeChat.setImageResource(R.mipmap.zhifu_no);
                imageXJ.setImageResource(R.mipmap.zhifu_no);
                break;
            case PAY_TYPE_CASH:
                imagePayPal.setImageResource(R.mipmap.zhifu_no);
                imageAlipay.setImageResource(R.mipmap.zhifu_no);
                imageWeChat.setImageResource(R.mipmap.zhifu_no);
                imageXJ.setImageResource(R.mipmap.zhifu_ok);
                break;
            default:
                pay_type = PAY_TYPE_WECHAT;
                imagePayPal.setImageResource(R.mipmap.zhifu_no);
                imageWeChat.setImageResource(R.mipmap.zhifu_ok);
                imageAlipay.setImageResource(R.mipmap.zhifu_no);
                break;
        }
    }

    /**
     * Every value travels as a string extra that initData reads back; pass "1" as is_support_cash
     * to show the cash option.
     */
    public static void startPayOrderActivity(Context context, String order_id,String price,String store_name,String store_id,String is_support_cash){
        Intent intent = new Intent(context,PayOrderActivity.class);
        intent.putExtra("order_id",order_id);
        intent.putExtra("price",price);
        intent.putExtra("store_name",store_name);
        intent.putExtra("store_id",store_id);
        intent.putExtra("is_support_cash",is_support_cash);
        context.startActivity(intent);
    }

    @Override
    public void orderPay(OrderPay.ApiDataBean apiData) {
        // On the WeChat path the reply carries the prepay parameters for the WeChat SDK; other
        // types reaching here are treated as paid.
        if(pay_type == PAY_TYPE_WECHAT){
            if(apiData != null){
                // The app id is also saved under app_pay_id in shared preferences.
                SPUtils.getInstance().put("app_pay_id",apiData.getAppid());
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(this,apiData.getAppid()); //初始化微信api
                iwxapi.registerApp(apiData.getPay_info().getAppid()); //注册appid
                PayReq request = new PayReq();
                OrderPay.ApiDataBean.PayInfoBean payInfoBean = apiData.getPay_info();
                request.appId = payInfoBean.getAppid();
                request.prepayId = payInfoBean.getPrepayid();
                request.partnerId = payInfoBean.getPartnerid();
                request.nonceStr = payInfoBean.getNoncestr();
                request.timeStamp = payInfoBean.getTimestamp();
                request.sign = payInfoBean.getSign();
                // Sign=WXPay is the fixed package value the WeChat SDK expects for app payments;
                // sendReq hands the request to the WeChat app, and this screen then waits for the
                // pay_success event.
                request.packageValue = "Sign=WXPay";
                iwxapi.sendReq(request);
            }
        }else {
            ToastUtils.showShort("支付成功");
            finish();
        }
    }

    /**
     * Presenter callback for the token requested in initData; PayPal can only start after this has
     * run.
     */
    @Override
    public void braintreeToken(String token) {
        initBraintree(token);
    }

    @Override
    public void checkCoupon(CheckCoupon.DataBean dataBean) {
        // Code 200 accepts the coupon: its result price becomes rePrice and is shown, so a result
        // of 8.5 displays €8.5 whether or not the switch is on; any other code only shows the
        // server text.
        if(dataBean.getCode_status() == 200){
            ToastUtils.showShort(dataBean.getText());
            rePrice = dataBean.getResult_price()+"";
            SpanUtils.with(textPrice)
                    .append("€").setFontSize(12, true)
                    .append(rePrice)
                    .create();
        }else{
            ToastUtils.showShort(dataBean.getText());
        }
    }

    @Override
    public void failCoupon() {
        ToastUtils.showShort("无效优惠券");
    }

    /**
     * Closes the screen when an event tagged pay_success is delivered; the string payload is
     * ignored.
     */
    @Subscriber(tag = "pay_success")
    private void paySuccess(String result){
        finish();
    }
}
