/*
 * Runs the login requests of one screen: phone and password login, a fetch of the WeChat mobile
 * app data for the view, and an exchange of a WeChat authorization code for a login. Each call
 * subscribes to one model observable. While it runs, the view shows its loading state, and the
 * subscription is tied to the view's lifecycle. A body status of 200 passes the data to the view,
 * and any other status, or a failure left after the retries, ends in loginFail. Both login paths
 * end in the view's loginSuccess.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.LoginContract;
import wellalio.kaytrip.com.mvp.model.entity.TokenPwd;
import wellalio.kaytrip.com.mvp.model.entity.WeChatAuth;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter of the login screen: password login and WeChat login.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Every ErrorHandleSubscriber below receives this handler; onDestroy sets it to null, so no
     * request may start after that.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Dagger supplies the screen's model and view, and the base class keeps them as mModel and
     * mRootView, which every request below uses.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The country code, phone and password go to the model unchanged, and the outcome reaches the
     * view only through loginSuccess or loginFail.
     */
    public void tokenPwd(String countryCode, String phone, String password) {
        // Operator order matters here. The first subscribeOn runs the model request on the io
        // pool, and the second runs the subscription itself, and so showLoading, on the main
        // thread. retryWhen sits above doOnSubscribe, so the loading state is shown once for all
        // attempts. doFinally after observeOn hides it on the main thread on completion, error or
        // disposal.
        mModel.tokenPwd(countryCode, phone, password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TokenPwd>(mErrorHandler) {
                    @Override
                    public void onNext(TokenPwd tokenPwd) {
                        // The server reports success in the body. Status 200 carries the login
                        // data, and any other status carries a message that the view shows as the
                        // failure text.
                        if (tokenPwd.getStatus() == 200) {
                            mRootView.loginSuccess(tokenPwd.getData());
                        } else {
                            mRootView.loginFail(tokenPwd.getMessage());
                        }
                    }

                    // This is reached only after the retries are used up. Overriding without
                    // calling super replaces the subscriber's default handling with a fixed
                    // network message.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loginFail("网络异常！");
                    }
                });
    }

    /**
     * This uses the same chain as tokenPwd. A 200 response hands the WeChat app data to the view's
     * getWeChat, and other statuses fail the login with the server's message.
     */
    public void getWeChat() {
        mModel.wechatMobileApp()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WechatMobileApp>(mErrorHandler) {
                    @Override
                    public void onNext(WechatMobileApp wechatMobileApp) {
                        if (wechatMobileApp.getStatus() == 200) {
                            mRootView.getWeChat(wechatMobileApp.getData());
                        } else {
                            mRootView.loginFail(wechatMobileApp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.loginFail("网络异常！");
                    }
                });
    }

    /**
     * code is the WeChat authorization code that arrives under the "WeChatCode" tag.
     */
    public void weChatAuth(String code) {
        // The code goes to the model unchanged, and the chain matches tokenPwd, so a successful
        // exchange ends in the same loginSuccess callback as a password login.
        mModel.weChatAuth(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WeChatAuth>(mErrorHandler) {
                    @Override
                    public void onNext(WeChatAuth weChatAuth) {
                        if (weChatAuth.getStatus() == 200) {
                            mRootView.loginSuccess(weChatAuth.getData());
                        } else {
                            mRootView.loginFail(weChatAuth.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.loginFail("网络异常！");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown; a request started after
        // this would hand a null error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
