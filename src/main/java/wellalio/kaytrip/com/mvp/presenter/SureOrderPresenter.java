/*
 * Backs the order confirmation screen with three independent requests: the signed-in user's
 * details, order creation and a coupon check. Each method uses the same Rx chain: io thread, up to
 * three retries two seconds apart, loading view shown on the main thread and hidden in doFinally,
 * and disposal tied to the view's lifecycle. The methods share no state, so they can run in any
 * order the view chooses. A status of 200 hands the data to a matching view callback. Other
 * replies and errors go to toasts or to failCoupon, depending on the call.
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

import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.SureOrderContract;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.model.entity.CheckCoupon;
import wellalio.kaytrip.com.mvp.model.entity.CreateNewOrder;
import wellalio.kaytrip.com.mvp.model.entity.UsersMe;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter of the order confirmation: user details, order creation and coupon
 * check.
 */
@ActivityScope
public class SureOrderPresenter extends BasePresenter<SureOrderContract.Model, SureOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SureOrderPresenter(SureOrderContract.Model model, SureOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The token goes to the model as given; on success the user data reaches the view through
     * loadData.
     */
    public void getUser(String token) {
        mModel.getUsers(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<UsersMe>(mErrorHandler) {
                    @Override
                    public void onNext(UsersMe usersMe) {
                        if (usersMe.getStatus() == 200) {
                            mRootView.loadData(usersMe.getData());
                        } else {
                            // A non-200 reply shows the same fixed toast as a network failure, so
                            // the server's message is not shown for this call.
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
     * All arguments go to the model unchanged and in the same order.
     */
    public void createNewOrder(List<CategoryGoodsList.DataBean.ListBean> goods, String token, String storeId,
                               String cityId, String name, String phone, String address, String deliveryTime,
                               String remark, String shippingType, String couponCode, String postcode,
                               String setDefault) {
        // The view's createNewOrder runs only for status 200; other replies and errors end in a
        // toast, and doFinally hides the loading view in every case.
        mModel.createNewOrder(goods, token, storeId, cityId, name, phone, address, deliveryTime, remark,
                shippingType, couponCode, postcode, setDefault)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CreateNewOrder>(mErrorHandler) {
                    @Override
                    public void onNext(CreateNewOrder createNewOrder) {
                        if (createNewOrder.getStatus() == 200) {
                            mRootView.createNewOrder(createNewOrder.getData());
                        } else {
                            // Unlike getUser, a rejected order shows the message the server
                            // returned.
                            ToastUtils.showShort(createNewOrder.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    /**
     * All three values are strings passed straight to the model; the subtotal is not parsed or
     * checked here.
     */
    public void checkCoupon(String code, String storeId, String subtotal) {
        mModel.checkCoupon(code, storeId, subtotal)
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
                            // A rejected code and a network failure both end in failCoupon, so the
                            // view cannot tell them apart.
                            mRootView.failCoupon();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No super call, so the injected error handler is skipped for coupon
                        // failures.
                        mRootView.failCoupon();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same release as the other presenters: the four injected services are dropped after the
        // base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
