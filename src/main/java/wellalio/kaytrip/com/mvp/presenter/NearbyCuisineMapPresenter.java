/*
 * Fetches the stores near a position and hands them to the view's getNearStores. Unlike the list
 * presenter, it keeps no adapter. The request runs on the io pool with retries, and the loading
 * state is shown once around all attempts. The subscription is disposed with the fragment. Only
 * status 200 reaches the view; anything else shows a toast.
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

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.NearbyCuisineMapContract;
import wellalio.kaytrip.com.mvp.model.entity.NearStores;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment-scoped presenter that loads the stores near a position for the map.
 */
@FragmentScope
public class NearbyCuisineMapPresenter extends BasePresenter<NearbyCuisineMapContract.Model, NearbyCuisineMapContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NearbyCuisineMapPresenter(NearbyCuisineMapContract.Model model, NearbyCuisineMapContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The coordinates go to the model unchanged, and each call sends a fresh request.
     */
    public void nearStores(double lat, double lng) {
        // The second subscribeOn moves only showLoading to the main thread, and the request stays
        // on the io pool.
        mModel.nearStores(lat, lng)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<NearStores>(mErrorHandler) {
                    @Override
                    public void onNext(NearStores nearStores) {
                        // On a non-200 status the view is not called, so any stores it already
                        // shows stay in place.
                        if (nearStores.getStatus() == 200) {
                            mRootView.getNearStores(nearStores.getData());
                        } else {
                            ToastUtils.showShort("网络异常！");
                        }
                    }

                    // This replaces the subscriber's default handling and runs only after the
                    // retries are used up.
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown, so no request may start
        // once the fragment is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
