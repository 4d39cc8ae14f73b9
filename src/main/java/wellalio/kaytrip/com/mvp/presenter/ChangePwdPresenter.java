/*
 * Submits a password change for a logged-in user and reacts to the answer in the activity.
 * changePwd sends the token, the old password and the two new entries to the model. It runs the
 * call on an IO thread with retries, shows and hides loading on the main thread and binds the
 * subscription to the view's lifecycle. On status 200 it broadcasts an event and closes the
 * activity; any other status shows a wrong-password toast.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.ChangePwdContract;
import wellalio.kaytrip.com.mvp.model.entity.ChangePwd;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.Model, ChangePwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChangePwdPresenter(ChangePwdContract.Model model, ChangePwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Both new entries are passed on unchanged and this method does not compare them, so any check
     * that they match happens outside it.
     */
    public void changePwd(String token, String oldPwd, String newPwd1, String newPwd2) {
        mModel.changePwd(token, oldPwd, newPwd1, newPwd2)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ChangePwd>(mErrorHandler) {
                    @Override
                    public void onNext(ChangePwd changePwd) {
                        // Example: status 200 posts the event and finishes the screen; status 400
                        // keeps the screen open and shows the toast.
                        if (changePwd.getStatus() == 200) {
                            // Posts an empty string under the tag change_data on the default
                            // EventBus, so only subscribers registered for that tag and a String
                            // payload receive it. The post happens before the view is closed.
                            EventBus.getDefault().post("","change_data");
                            mRootView.killMyself();
                        } else {
                            ToastUtils.showShort("密码有误！");
                        }
                    }

                    // A failed request is not a wrong password: the injected RxErrorHandler
                    // reports it.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base teardown. changePwd must not be called after this,
        // because building its subscriber needs mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
