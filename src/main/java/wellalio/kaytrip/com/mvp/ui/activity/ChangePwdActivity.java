/*
 * Lets the user set or change the account password. The launch flag has_password decides whether
 * the old-password field is shown and checked. onViewClicked checks each field in turn; the first
 * field out of range gets an error on its layout and stops the check. Only when every check passes
 * are the stored api token and all three entries sent to the presenter. showLoading and
 * hideLoading open and close the injected dialog around the presenter's work.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.di.component.DaggerChangePwdComponent;
import wellalio.kaytrip.com.mvp.contract.ChangePwdContract;
import wellalio.kaytrip.com.mvp.presenter.ChangePwdPresenter;

public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdContract.View {
    @BindView(R.id.textOldPwd)
    TextInputLayout textOldPwd;
    @BindView(R.id.editOldPwd)
    TextInputEditText editOldPwd;
    @BindView(R.id.textNewPwd)
    TextInputLayout textNewPwd;
    @BindView(R.id.editNewPwd)
    TextInputEditText editNewPwd;
    @BindView(R.id.textNewPwdS)
    TextInputLayout textNewPwdS;
    @BindView(R.id.editNewPwdS)
    TextInputEditText editNewPwdS;
    @Inject
    LoadingDialog loadingDialog;
    /**
     * 1 means the account already has a password. Any other value, including the default 0 when
     * the extra is missing, leaves the old-password field hidden and unchecked.
     */
    private int has_password;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("修改密码");
        has_password = getIntent().getIntExtra("has_password", 0);
        if (has_password == 1) {
            textOldPwd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.setDialog(this, "");
    }

    @Override
    public void hideLoading() {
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

    @OnClick(R.id.btnSure)
    public void onViewClicked() {
        // Checks stop at the first failure, so only one field shows an error at a time, and each
        // field that passes clears its earlier error.
        if (has_password == 1) {
            // The length must be 6 to 16 inclusive: 5 or 17 characters fail, while 6 and 16 pass.
            if (editOldPwd.getText().length() < 6 || editOldPwd.getText().length() > 16) {
                textOldPwd.setErrorEnabled(true);
                textOldPwd.setErrorTextColor(ContextCompat.getColorStateList(this, R.color.textSecond));
                textOldPwd.setError("密码为6到16位！");
                return;
            } else {
                textOldPwd.setErrorEnabled(false);
            }
        }
        if (editNewPwd.getText().length() < 6 || editNewPwd.getText().length() > 16) {
            textNewPwd.setErrorEnabled(true);
            textNewPwd.setErrorTextColor(ContextCompat.getColorStateList(this, R.color.textSecond));
            textNewPwd.setError("密码为6到16位！");
            return;
        } else {
            textNewPwd.setErrorEnabled(false);
        }
        // The confirmation field gets the same length check before the equality test below.
        if (editNewPwdS.getText().length() < 6 || editNewPwdS.getText().length() > 16) {
            textNewPwdS.setErrorEnabled(true);
            textNewPwdS.setErrorTextColor(ContextCompat.getColorStateList(this, R.color.textSecond));
            textNewPwdS.setError("密码为6到16位！");
            return;
        } else {
            textNewPwdS.setErrorEnabled(false);
        }
        // The two entries are compared as exact strings, so case and spaces count.
        if (!editNewPwd.getText().toString().equals(editNewPwdS.getText().toString())) {
            ToastUtils.showShort("确认密码有误！");
            return;
        }
        // The old-password text is sent even when has_password is not 1, in which case that field
        // was never checked.
        mPresenter.changePwd(SPUtils.getInstance().getString("api_token")
                , editOldPwd.getText().toString(), editNewPwd.getText().toString(), editNewPwdS.getText().toString());
    }

    /**
     * Pass 1 when the account already has a password, so that the old one is asked for.
     */
    public static void startChangePwdActivity(Context context,int has_password) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        intent.putExtra("has_password", has_password);
        context.startActivity(intent);
    }
}
