/*
 * Final step of a phone sign-up. The screen shows the country code and phone number passed in,
 * takes a password, and calls the presenter's register with the passed signature and that
 * password. On loginSuccess it saves the returned token under api_token, posts two login events
 * and closes. Opening it needs the three extras that startRegisterCodeActivity puts.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.di.component.DaggerRegisterCodeComponent;
import wellalio.kaytrip.com.mvp.contract.RegisterCodeContract;
import wellalio.kaytrip.com.mvp.model.entity.LoginDataBean;
import wellalio.kaytrip.com.mvp.presenter.RegisterCodePresenter;

import org.simple.eventbus.EventBus;

public class RegisterCodeActivity extends BaseActivity<RegisterCodePresenter> implements RegisterCodeContract.View {

    @BindView(R.id.textCountryCode)
    TextView textCountryCode;
    @BindView(R.id.textPhone)
    TextView textPhone;
    @BindView(R.id.editPassword)
    EditText editPassword;
    /**
     * Carried unchanged from the launching intent to register, and null if the extra is missing.
     */
    private String signature;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register_code; //返回布局
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("输入密码");
        signature = getIntent().getStringExtra("signature");
        textCountryCode.setText(getIntent().getStringExtra("country_code"));
        textPhone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick(R.id.btnSure)
    public void onViewClicked() {
        // Accepts 6 to 16 characters inclusive: 5 and 17 are rejected, while 6 and 16 pass. The
        // toast reads "Password must be 6-16 characters".
        if (editPassword.getText().length() < 6 || editPassword.getText().length() > 16) {
            ToastUtils.showShort("密码为6-16位");
            return;
        }
        mPresenter.register(signature,editPassword.getText().toString());
    }

    /**
     * These extra keys must match the ones initData reads.
     */
    public static void startRegisterCodeActivity(Context context, String country_code, String phone, String signature) {
        Intent intent = new Intent(context, RegisterCodeActivity.class);
        intent.putExtra("country_code", country_code);
        intent.putExtra("phone", phone);
        intent.putExtra("signature", signature);
        context.startActivity(intent);
    }

    @Override
    public void loginSuccess(LoginDataBean bean) {
        //说明:
        //注册登录成功后存SP
        ToastUtils.showShort("登录成功！");
        // api_token is the key the profile screen reads for its requests.
        SPUtils.getInstance().put("api_token", bean.getToken());
        // Two tags, loginSuccessCode and loginSuccess, are posted with empty payloads, so
        // listeners go by the tag alone.
        EventBus.getDefault().post("", "loginSuccessCode");
        EventBus.getDefault().post("", "loginSuccess");
        finish();
    }
}
