/*
 * Backs one order tab. myOrderList fetches the orders for one status and refills a list shared
 * with the adapter, and cancelOrder asks the server to cancel one order and tells the view when it
 * succeeds. Both calls use the same chain: the request runs on an IO thread, transport errors get
 * up to three retries two seconds apart, a loading indicator shows on the main thread, and
 * disposal is tied to the view's lifecycle. Because the adapter and the list are injected, a load
 * updates the adapter directly instead of passing the rows through the view.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.OrderListContract;
import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.MyOrderList;
import wellalio.kaytrip.com.mvp.ui.adapter.MyOrderAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment-scoped presenter of one order tab. It loads the orders of one status and cancels
 * orders.
 */
@FragmentScope
public class OrderListPresenter extends BasePresenter<OrderListContract.Model, OrderListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Adapter that shows the orders; each successful load is pushed into it from here, not by the
     * view.
     */
    @Inject
    MyOrderAdapter myOrderAdapter;
    /**
     * The same list the view clears when logged out, refilled in place on every load.
     */
    @Inject
    List<MyOrderList.DataBean> dataBeans;

    @Inject
    public OrderListPresenter(OrderListContract.Model model, OrderListContract.View rootView) {
        super(model, rootView);
    }

    public void myOrderList(String token, String status) {
        // status is passed to the model unchanged and picks which orders this tab receives.
        mModel.myOrderList(token, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<MyOrderList>(mErrorHandler) {
                    @Override
                    public void onNext(MyOrderList myOrderList) {
                        if (myOrderList.getStatus() == 200) {
                            // Clearing and refilling keeps the same list instance the view also
                            // holds, instead of swapping in the reply's list. For example, a tab
                            // that had five orders and gets three back ends with exactly those
                            // three. A non-200 status leaves the old rows in place.
                            dataBeans.clear();
                            dataBeans.addAll(myOrderList.getData());
                            myOrderAdapter.setNewData(dataBeans);
                        } else {
                            ToastUtils.showShort("网络异常！");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Once the retries are used up, a failed load goes to the view's onError
                        // instead of a toast, leaving the error display to the view.
                        mRootView.onError();
                    }
                });
    }

    public void cancelOrder(String token, String orderId) {
        // A cancellation that hits a transport error is sent again up to three more times, just
        // like a load.
        mModel.cancelOrder(token, orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurJson>(mErrorHandler) {
                    @Override
                    public void onNext(CurJson curJson) {
                        if (curJson.getStatus() == 200) {
                            // The view is only told that the cancel worked; this presenter does
                            // not reload the list itself. Any other status shows the server's own
                            // message.
                            mRootView.cancelOrder();
                        } else {
                            ToastUtils.showShort(curJson.getMessage());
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Besides the shared helpers, the adapter and list references are dropped too, so the
        // presenter does not keep the order rows alive after the fragment goes.
        this.myOrderAdapter = null;
        this.dataBeans = null;
    }
}
