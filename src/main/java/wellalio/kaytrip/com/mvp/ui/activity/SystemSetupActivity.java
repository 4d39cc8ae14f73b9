/*
 * Settings screen with a single log-out action. On the button click it removes the stored
 * api_token through SPUtils, posts an empty event tagged "exit" on the simple EventBus so
 * subscribed screens can switch to their logged-out state, and finishes. The rest fills the MVP
 * base contract: Dagger injects the presenter, the layout id and title are supplied here, and
 * messages and launches go through ArmsUtils.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.di.component.DaggerSystemSetupComponent;
import wellalio.kaytrip.com.mvp.contract.SystemSetupContract;
import wellalio.kaytrip.com.mvp.presenter.SystemSetupPresenter;

/**
 * 系统设置: logging out clears the token and tells the screens that show account data.
 */
public class SystemSetupActivity extends BaseActivity<SystemSetupPresenter> implements SystemSetupContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The app-wide component and this view are both handed to the builder before inject, which
        // fills the presenter the base class holds.
        DaggerSystemSetupComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_setup;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("系统设置");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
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

    @OnClick(R.id.btnExit)
    public void onViewClicked() {
        // The token is removed before the event is posted, so a subscriber that reads it when the
        // event arrives already finds it gone.
        SPUtils.getInstance().remove("api_token");
        EventBus.getDefault().post("", "exit");
        finish();
    }

    public static void startSystemSetupActivity(Context context) {
        context.startActivity(new Intent(context, SystemSetupActivity.class));
    }
}
