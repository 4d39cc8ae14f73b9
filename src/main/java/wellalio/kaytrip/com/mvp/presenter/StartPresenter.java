/*
 * Fetches the app's option data for the start screen and hands the view either the data or a
 * message. getOptions runs the request on the io thread with up to three retries, shows the
 * loading view around the call and ties disposal to the view's lifecycle. A status of 200 calls
 * success; any other reply, and any failure, ends in fail with a text.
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

import wellalio.kaytrip.com.mvp.contract.StartContract;
import wellalio.kaytrip.com.mvp.model.entity.Options;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter of the start screen. It loads the app options.
 */
@ActivityScope
public class StartPresenter extends BasePresenter<StartContract.Model, StartContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public StartPresenter(StartContract.Model model, StartContract.View rootView) {
        super(model, rootView);
    }

    public void getOptions() {
        mModel.options()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<Options>(mErrorHandler) {
                    @Override
                    public void onNext(Options options) {
                        // A non-200 reply passes the server's own message, while a thrown error
                        // passes the fixed text below, so the view has one fail path for both.
                        if (options.getStatus() == 200) {
                            mRootView.success(options.getData());
                        } else {
                            mRootView.fail(options.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No super call, so the injected RxErrorHandler never sees this error; it
                        // reaches the view only as this string.
                        mRootView.fail("网络异常！");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
