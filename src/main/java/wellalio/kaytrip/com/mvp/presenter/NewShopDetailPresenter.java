/*
 * Loads one store's details by id and token, and the WeChat mobile app data, through two separate
 * requests built on the same chain. That chain runs each request on the io pool with retries,
 * shows the loading state once per call, and disposes it with the activity. Each passes its data
 * to the view only on a body status of 200; other statuses and final failures show the same
 * network toast. The two calls share no state, and each calls showLoading and hideLoading on its
 * own, so they may run in either order.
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

import wellalio.kaytrip.com.mvp.contract.NewShopDetailContract;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter of the ordering store page. It loads the store and the WeChat app id
 * for sharing.
 */
@ActivityScope
public class NewShopDetailPresenter extends BasePresenter<NewShopDetailContract.Model, NewShopDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewShopDetailPresenter(NewShopDetailContract.Model model, NewShopDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The shop id and token go to the model unchanged, and the details reach the view's
     * getSuccess.
     */
    public void storeDetail(String shopId, String token) {
        // Only showLoading is moved to the main thread by the second subscribeOn, and the request
        // itself runs on the io pool.
        mModel.storeDetail(shopId, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ShopDetial>(mErrorHandler) {
                    @Override
                    public void onNext(ShopDetial shopDetial) {
                        // A non-200 status looks to the user the same as a network failure, and
                        // the view is not called.
                        if (shopDetial.getStatus() == 200) {
                            mRootView.getSuccess(shopDetial.getData());
                        } else {
                            ToastUtils.showShort("网络异常！");
                        }
                    }

                    // This runs after the retries are used up and replaces the subscriber's
                    // default handling.
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    /**
     * This uses the same chain as storeDetail, and the WeChat app data goes to the view's
     * getWeChat.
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
                        // Other statuses show the network toast, and the view gets no data.
                        if (wechatMobileApp.getStatus() == 200) {
                            mRootView.getWeChat(wechatMobileApp.getData());
                        } else {
                            ToastUtils.showShort("网络异常！");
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
        super.onDestroy();
        // The injected references are cleared after the base teardown, so neither request may
        // start after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
