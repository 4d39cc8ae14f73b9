/*
 * Password and WeChat login screen. setupActivityComponent injects the presenter, Gson and loading
 * dialog. initData then loads the dial-code list and builds the clickable terms label, and
 * onViewClicked checks input and the policy checkbox before calling the presenter. The presenter
 * answers through the LoginContract.View callbacks. A successful login stores the token under
 * "api_token", posts the "loginSuccess" EventBus tag and closes the screen. WeChat login takes two
 * steps: getWeChat sends an auth request, and the code that later arrives on the "WeChatCode" tag
 * goes to weChatAuth.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.CountryCodes;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.di.component.DaggerLoginComponent;
import wellalio.kaytrip.com.mvp.contract.LoginContract;
import wellalio.kaytrip.com.mvp.model.entity.LoginDataBean;
import wellalio.kaytrip.com.mvp.model.entity.Options;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;
import wellalio.kaytrip.com.mvp.presenter.LoginPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.textPhoneHeader)
    TextView textPhoneHeader;
    @BindView(R.id.textUsePhone)
    TextView textUsePhone;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editPassword)
    EditText editPassword;
    @BindView(R.id.checkPolicy)
    AppCompatCheckBox checkPolicy;
    @BindView(R.id.viewPhone)
    View viewPhone;

    @Inject
    Gson gson;
    @Inject
    LoadingDialog loadingDialog;
    /**
     * Parsed once in initData. Popup positions index straight into this list, so the labels built
     * from it must keep its order.
     */
    private List<Options.DataBean.PhoneNumberCountryCodesNewBean> countryCodes;
    /**
     * Holds the dial code as digits only, and is sent with every password login. The "+" is added
     * only for display in textPhoneHeader.
     */
    private String country_code;

    /**
     * Replaced on each getWeChat call by an instance built for the app id the server returned.
     */
    private IWXAPI api;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component over the app-wide AppComponent, with this activity as the
        // contract's View, then injects the presenter and the @Inject fields.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("登录");

        // Preselects the first entry so a login still sends a dial code when the picker is never
        // opened. For example, a first entry with code "44" sets country_code to "44" and shows
        // "+44".
        countryCodes = CountryCodes.getCodesCountry(gson);
        if (countryCodes.size() > 0) {
            country_code = countryCodes.get(0).getCode();
            textPhoneHeader.setText(String.format("+%s", countryCodes.get(0).getCode()));
        }

        // The underline marks this text as a link to the SMS-code login screen.
        textUsePhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Builds the checkbox label from five pieces. Only the two titled pieces get the textSeven
        // colour and a click span, and each span opens MyWebViewActivity with its own title and
        // page. create() writes the result into checkPolicy.
        SpanUtils.with(checkPolicy).append(" 同意《")
                .append("用户服务条款").setForegroundColor(ContextCompat.getColor(this, R.color.textSeven))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        MyWebViewActivity.startMyWebViewActivity(LoginActivity.this, "用户服务条款", "https://live.service.example/agreement", 0);
                    }
                })
                .append("》、《")
                .append("隐私政策").setForegroundColor(ContextCompat.getColor(this, R.color.textSeven))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        MyWebViewActivity.startMyWebViewActivity(LoginActivity.this, "隐私政策", "https://live.service.example/privacy", 0);
                    }
                })
                .append("》").create();
    }

    @Override
    public void showLoading() {
        // Passes an empty message, so the dialog shows without text.
        loadingDialog.setDialog(this, "");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissDialog();
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message, before any snackbar is attempted.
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
     * One handler serves four views and switches on the view id. Each view reaches it through a
     * debouncing listener set up in LoginActivity_ViewBinding.
     */
    @OnClick({R.id.imageWX, R.id.textUsePhone, R.id.btnLogin, R.id.textPhoneHeader})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textPhoneHeader:
                // Each label reads "Country  +code". The popup's position p maps back to the same
                // index in countryCodes.
                String[] codes = new String[countryCodes.size()];
                for (int i = 0; i < countryCodes.size(); i++) {
                    codes[i] = countryCodes.get(i).getCountry() + "  +" + countryCodes.get(i).getCode();
                }
                new XPopup.Builder(this)
                        .maxHeight(1000)//设置最大高度
                        .hasShadowBg(true)
                        .asBottomList("请选择", codes,
                                (p, s) -> {
                                    country_code = countryCodes.get(p).getCode();
                                    textPhoneHeader.setText(String.format("+%s", country_code));
                                }).show();
                break;
            case R.id.textUsePhone:
                LoginCodeActivity.startLoginCodeActivity(this);
                break;
            case R.id.btnLogin:
                // Hides the keyboard first, so any toast below is not covered.
                KeyboardUtils.hideSoftInput(this);
                // The checks run in order: phone, then password, then the policy checkbox. The
                // first one that fails shows a single toast and stops the flow, so the presenter
                // is called only when all three pass.
                if (TextUtils.isEmpty(editPhone.getText())) {
                    ToastUtils.showShort("请输入账号！");
                } else if (TextUtils.isEmpty(editPassword.getText())) {
                    ToastUtils.showShort("请输入密码！");
                } else {
                    if (checkPolicy.isChecked()) {
                        // The result comes back through loginSuccess or loginFail.
                        mPresenter.tokenPwd(country_code, editPhone.getText().toString(), editPassword.getText().toString());
                    } else {
                        ToastUtils.showShort("请同意服务条款和隐私政策！");
                    }
                }
                break;
            case R.id.imageWX:
                // WeChat login needs only the checkbox. The phone and password fields are ignored
                // on this path.
                if (checkPolicy.isChecked()) {
                    mPresenter.getWeChat();
                } else {
                    ToastUtils.showShort("请同意服务条款和隐私政策！");
                }
                break;
        }
    }

    @Override
    public void loginSuccess(LoginDataBean loginData) {
        ToastUtils.showShort("登录成功！");
        // The token is saved in the default SPUtils store, where later requests can read it under
        // "api_token".
        SPUtils.getInstance().put("api_token", loginData.getToken());
        // The empty payload is never read; only the "loginSuccess" tag matters to subscribers.
        EventBus.getDefault().post("", "loginSuccess");
        finish();
    }

    @Override
    public void getWeChat(WechatMobileApp.DataBean wechatMobileApp) {
        // Uses the app id from the server response for creating the API, registering it and
        // storing it under "app_id". The auth request carries the server's scope and the fixed
        // state "LoginState".
        api = WXAPIFactory.createWXAPI(this, wechatMobileApp.getAppid(), true);

        api.registerApp(wechatMobileApp.getAppid());
        SPUtils.getInstance().put("app_id", wechatMobileApp.getAppid());
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = wechatMobileApp.getScope();
        req.state = "LoginState";
        api.sendReq(req);
    }

    @Override
    public void loginFail(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Receives the auth code posted under "WeChatCode" and hands it to the presenter to exchange
     * for a login.
     */
    @Subscriber(tag = "WeChatCode")
    private void weChatCode(String code) {
        mPresenter.weChatAuth(code);
    }

    /**
     * LoginCodeActivity posts this tag when its login succeeds, so this screen closes as well.
     */
    @Subscriber(tag = "loginSuccessCode")
    private void loginSuccessCode(String nothing) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the base teardown still sees the injected Gson.
        this.gson = null;
    }

    public static void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
