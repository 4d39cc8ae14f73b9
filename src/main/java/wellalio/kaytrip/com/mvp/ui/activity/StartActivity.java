/*
 * Acts as the launch screen. It fetches the app options only after the user has accepted the
 * privacy policy, and that consent is kept in SharedPreferences under "Agree_policy". With consent
 * stored, the presenter's getOptions runs at once; otherwise a policy dialog is shown. When the
 * presenter reports success, the client salt and the whole options object are saved, the main
 * screen is opened and this screen finishes. On failure nothing happens, and the user stays on
 * this screen.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.dialog.PrivacyPolicyDialog;
import wellalio.kaytrip.com.di.component.DaggerStartComponent;
import wellalio.kaytrip.com.mvp.contract.StartContract;
import wellalio.kaytrip.com.mvp.model.entity.Options;
import wellalio.kaytrip.com.mvp.presenter.StartPresenter;

import org.simple.eventbus.Subscriber;

/**
 * 启动界面
 */
public class StartActivity extends BaseActivity<StartPresenter> implements StartContract.View {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStartComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The default of false means a first install, or cleared app data, always shows the
        // dialog.
        if (SPUtils.getInstance().getBoolean("Agree_policy", false)) {
            mPresenter.getOptions();
        } else {
            // Once the user agrees, agreePolicy receives the "Agree_policy" event and starts the
            // same request.
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new PrivacyPolicyDialog(this)).show();
        }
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void success(Options.DataBean dataBean) {
        // The salt is stored as its own key and, with the rest of the data, as JSON under
        // "Options_Data".
        SPUtils.getInstance().put("client_salt", dataBean.getClient_salt());
        SPUtils.getInstance().put("Options_Data", gson.toJson(dataBean));
        MainActivity.startMainActivity(this);
        finish();
    }

    /**
     * Left empty: there is no retry and no message, so the user stays on the start screen.
     */
    @Override
    public void fail(String message) {

    }

    /**
     * Assigned by StartActivity_MembersInjector during setupActivityComponent, before success can
     * be called.
     */
    @Inject
    Gson gson;

    /**
     * Called through the event bus for the "Agree_policy" tag. The string payload is ignored.
     */
    @Subscriber(tag = "Agree_policy")
    private void agreePolicy(String data) {
        mPresenter.getOptions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        gson = null;

    }

}
