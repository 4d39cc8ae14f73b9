/*
 * Drives the payment screen through three independent server calls. braintreeToken fetches a
 * Braintree token, orderPay sends the order with its payment method and nonce, and checkCoupon
 * checks a coupon code against the order and its price. Each call runs its request on an IO
 * thread, retries transport errors up to three times two seconds apart, shows a loading indicator
 * on the main thread while it runs, and is disposed with the view. Only a response status of 200
 * counts as success, and each result reaches the view through its matching callback.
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

import wellalio.kaytrip.com.mvp.contract.PayOrderContract;
import wellalio.kaytrip.com.mvp.model.entity.BraintreeToken;
import wellalio.kaytrip.com.mvp.model.entity.CheckCoupon;
import wellalio.kaytrip.com.mvp.model.entity.OrderPay;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter of the payment screen: Braintree token, payment request and coupon
 * check.
 */
@ActivityScope
public class PayOrderPresenter extends BasePresenter<PayOrderContract.Model, PayOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PayOrderPresenter(PayOrderContract.Model model, PayOrderContract.View rootView) {
        super(model, rootView);
    }

    public void braintreeToken() {
        // The token call takes no arguments at all, not even the user token the other two calls
        // never use either.
        mModel.braintreeToken()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BraintreeToken>(mErrorHandler) {
                    @Override
                    public void onNext(BraintreeToken braintreeToken) {
                        // Only status 200 hands the token data to the view. A non-200 status and a
                        // failed request both end in the generic network-error toast, so in either
                        // failure the view gets no token callback.
                        if (braintreeToken.getStatus() == 200) {
                            mRootView.braintreeToken(braintreeToken.getData());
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

    /**
     * The six strings go to the model in the order the view gives them.
     */
    public void orderPay(String token, String orderId, String payMethod, String payType, String nonce, String deviceData) {
        // A transport error resubscribes the chain, so the same six values, nonce included, are
        // sent again up to three more times before onError runs.
        mModel.orderPay(token, orderId, payMethod, payType, nonce, deviceData)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderPay>(mErrorHandler) {
                    @Override
                    public void onNext(OrderPay orderPay) {
                        if (orderPay.getStatus() == 200) {
                            // The view receives getApi_data(), not getData() as in the other
                            // calls. A refused payment shows the server's own message instead of
                            // the generic toast.
                            mRootView.orderPay(orderPay.getApi_data());
                        } else {
                            ToastUtils.showShort(orderPay.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    public void checkCoupon(String code, String orderId, String price) {
        // code, orderId and price are forwarded to the model unchanged; price travels as a string,
        // as the view supplies it.
        mModel.checkCoupon(code, orderId, price)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckCoupon>(mErrorHandler) {
                    @Override
                    public void onNext(CheckCoupon checkCoupon) {
                        if (checkCoupon.getStatus() == 200) {
                            mRootView.checkCoupon(checkCoupon.getData());
                        } else {
                            // A non-200 status and a transport error both end in failCoupon. The
                            // view therefore has a single path for a rejected or unchecked coupon
                            // and never sees the server's message.
                            mRootView.failCoupon();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.failCoupon();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected helpers after the base cleanup; no payment state is held in this
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
