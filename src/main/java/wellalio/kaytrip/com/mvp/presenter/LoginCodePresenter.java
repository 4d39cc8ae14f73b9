/*
 * Handles login by SMS code in two calls. phoneCaptcha asks the server to send a code, and
 * authPhone then checks the country code, phone and code. Both run on an io thread with retries
 * and loading shown, and are bound to the view's lifecycle. A 200 reply to authPhone splits on the
 * token. With a token it is a login; without one, the signature goes to the view for registration.
 * Other statuses show the server's message, and failures show a generic toast.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.LoginCodeContract;
import wellalio.kaytrip.com.mvp.model.entity.AuthPhoneCode;
import wellalio.kaytrip.com.mvp.model.entity.PhoneCaptcha;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter of the code login: it asks for an SMS code and logs in with it.
 */
@ActivityScope
public class LoginCodePresenter extends BasePresenter<LoginCodeContract.Model, LoginCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LoginCodePresenter(LoginCodeContract.Model model, LoginCodeContract.View rootView) {
        super(model, rootView);
    }

    public void phoneCaptcha(String countryCode, String phone) {
        // The request runs on an io thread because of the first subscribeOn, and the second
        // subscribeOn puts showLoading on the main thread. A retry does not show the loading view
        // again.
        mModel.phoneCaptcha(countryCode, phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<PhoneCaptcha>(mErrorHandler) {
                    @Override
                    public void onNext(PhoneCaptcha phoneCaptcha) {
                        if (phoneCaptcha.getStatus() == 200) {
                            // The view receives no data here; it only learns that the code was
                            // sent, so a countdown or similar step is left to the view.
                            mRootView.getCode();
                        } else {
                            // A rejected request shows the server's message, and getCode is not
                            // called.
                            ToastUtils.showShort(phoneCaptcha.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The override does not call super, so this toast is the only feedback
                        // once the retries are used up.
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    /**
     * A known number comes back with a token. An unknown one comes back with no token and the
     * registration signature, which goes to unRegister.
     */
    public void authPhone(String countryCode, String phone, String code) {
        // authPhone is only useful after a code has been sent, and it takes the same country code
        // and phone that went to phoneCaptcha, plus the code.
        mModel.authPhone(countryCode, phone, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AuthPhoneCode>(mErrorHandler) {
                    @Override
                    public void onNext(AuthPhoneCode authPhoneCode) {
                        if (authPhoneCode.getStatus() == 200) {
                            // A 200 reply must carry data, since getData() is read without a null
                            // check. TextUtils.isEmpty treats both a null token and an empty token
                            // as "not registered".
                            if (TextUtils.isEmpty(authPhoneCode.getData().getToken())) {
                                mRootView.unRegister(authPhoneCode.getData().getSignature());
                            } else {
                                // With a token present, the whole data object goes to the view, so
                                // it can keep the token and the user's details.
                                mRootView.loginSuccess(authPhoneCode.getData());
                            }
                        } else {
                            // A rejected code or phone shows the server's message, and neither
                            // unRegister nor loginSuccess is called.
                            ToastUtils.showShort(authPhoneCode.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base teardown the injected references are cleared, so the presenter no longer
        // holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
