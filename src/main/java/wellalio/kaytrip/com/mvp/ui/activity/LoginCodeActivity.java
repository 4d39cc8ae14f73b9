/*
 * SMS-code login screen: the user picks a dial code, requests a code for a phone number and logs
 * in with it. A text watcher enables the send button only for a non-empty number while no
 * countdown runs. getCode, called after a code is sent, starts a 60-second timer that relabels the
 * button each second and re-enables it at the end. A successful login stores the token and posts
 * both login tags. An unregistered number is passed to RegisterCodeActivity instead.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;

import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.CountryCodes;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.di.component.DaggerLoginCodeComponent;
import wellalio.kaytrip.com.mvp.contract.LoginCodeContract;
import wellalio.kaytrip.com.mvp.model.entity.LoginDataBean;
import wellalio.kaytrip.com.mvp.model.entity.Options;
import wellalio.kaytrip.com.mvp.presenter.LoginCodePresenter;

import org.simple.eventbus.EventBus;

public class LoginCodeActivity extends BaseActivity<LoginCodePresenter> implements LoginCodeContract.View {

    @BindView(R.id.textPhoneHeader)
    TextView textPhoneHeader;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editPassword)
    EditText editPassword;
    @BindView(R.id.btnCode)
    Button btnCode;

    @Inject
    Gson gson;
    @Inject
    LoadingDialog loadingDialog;
    private List<Options.DataBean.PhoneNumberCountryCodesNewBean> countryCodes;
    private String country_code;
    /**
     * True while the resend countdown runs; the phone watcher leaves the button disabled then.
     */
    private boolean counting;

    /**
     * Runs for 60,000 ms and ticks every 1,000 ms. The label uses integer division, so 42,700 ms
     * left shows 42.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Resetting counting lets the phone watcher enable the button again on later edits.
            btnCode.setText("重新发送");
            btnCode.setEnabled(true);
            counting = false;
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("验证码登录");
        // Starts disabled, because the phone field is empty until the user types.
        btnCode.setEnabled(false);

        countryCodes = CountryCodes.getCodesCountry(gson);
        if (countryCodes.size() > 0) {
            country_code = countryCodes.get(0).getCode();
            textPhoneHeader.setText(String.format("+%s", countryCodes.get(0).getCode()));
        }

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing "1" with no countdown enables the button, and clearing the field disables
                // it. While counting is true, every edit keeps it disabled.
                if (editable.length() > 0 && !counting) {
                    btnCode.setEnabled(true);
                } else {
                    btnCode.setEnabled(false);
                }
            }
        });
    }

    /**
     * The loading dialogs open in onViewClicked, each with its own message.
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

    @OnClick({R.id.textPhoneHeader, R.id.btnCode, R.id.btnLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textPhoneHeader:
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
            case R.id.btnCode:
                // Unlike LoginActivity, neither action here checks a policy checkbox.
                KeyboardUtils.hideSoftInput(this);
                if (TextUtils.isEmpty(editPhone.getText())) {
                    ToastUtils.showShort("请输入手机号！");
                } else {
                    // The dialog opens before the request, so it covers the whole wait.
                    loadingDialog.setDialog(this, "发送中...");
                    mPresenter.phoneCaptcha(country_code, editPhone.getText().toString());
                }
                break;
            case R.id.btnLogin:
                KeyboardUtils.hideSoftInput(this);
                if (TextUtils.isEmpty(editPhone.getText())) {
                    ToastUtils.showShort("请输入手机号！");
                } else if (TextUtils.isEmpty(editPassword.getText())) {
                    ToastUtils.showShort("请输入验证码！");
                } else {
                    loadingDialog.setDialog(this, "登录中...");
                    // The third argument is the SMS code typed into editPassword. The result
                    // arrives in loginSuccess or unRegister.
                    mPresenter.authPhone(country_code, editPhone.getText().toString(), editPassword.getText().toString());
                }
                break;
        }
    }

    @Override
    public void loginSuccess(LoginDataBean loginData) {
        ToastUtils.showShort("登录成功！");
        SPUtils.getInstance().put("api_token", loginData.getToken());
        // "loginSuccessCode" closes LoginActivity, and "loginSuccess" reaches the other
        // subscribers of that tag.
        EventBus.getDefault().post("", "loginSuccessCode");
        EventBus.getDefault().post("", "loginSuccess");
        finish();
    }

    @Override
    public void unRegister(String name) {
        // Passes the chosen dial code, the typed number and the server-supplied name. Finishing
        // here means Back does not return to this screen.
        RegisterCodeActivity.startRegisterCodeActivity(this, country_code, editPhone.getText().toString(), name);
        finish();
    }

    @Override
    public void getCode() {
        ToastUtils.showShort("发送成功！");
        // counting must be true before any further edit. Otherwise the watcher would re-enable the
        // button during the countdown.
        btnCode.setEnabled(false);
        counting = true;
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.gson = null;
        // Cancelling stops onTick from writing to btnCode after teardown. The null check guards
        // the field, which is nulled just below.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static void startLoginCodeActivity(Context context) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        context.startActivity(intent);
    }
}
