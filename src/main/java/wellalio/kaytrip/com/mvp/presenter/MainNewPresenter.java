/*
 * Loads the data of the home tab and asks for the location permission. Each loader subscribes to
 * one model observable through the same chain: the request on the io pool, up to three further
 * attempts, the view's loading state around the whole call, and disposal tied to the view's
 * lifecycle. Banners, hot tags and cities reach the view only on a body status of 200; other
 * statuses and final failures show a short toast instead. The address lookup succeeds on status 0
 * and drops any other status without a word. The permission request uses neither the model, the
 * retries nor the loading state.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.Manifest;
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

import wellalio.kaytrip.com.mvp.contract.MainNewContract;
import wellalio.kaytrip.com.mvp.model.entity.Banners;
import wellalio.kaytrip.com.mvp.model.entity.Cities;
import wellalio.kaytrip.com.mvp.model.entity.GetAddress;
import wellalio.kaytrip.com.mvp.model.entity.HotTags;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment-scoped presenter of the home tab: location permission, banners, hot tags, cities and
 * the address of the located position.
 */
@FragmentScope
public class MainNewPresenter extends BasePresenter<MainNewContract.Model, MainNewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Dagger supplies the fragment's model and view, which the base class stores for the calls
     * below.
     */
    @Inject
    public MainNewPresenter(MainNewContract.Model model, MainNewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks for the location permission with the view's permission helper.
     */
    public void requestPermission() {
        // The view owns the permission helper. The request emits one result for both permissions
        // together, true only when each was granted, and the lifecycle binding drops that result
        // if the view is destroyed first.
        mRootView.getRxPermissions()
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        // A denial and an error give the view the same message, so the view cannot
                        // tell them apart.
                        if (granted) {
                            mRootView.permissionSuccess();
                        } else {
                            mRootView.permissionFail("未获得定位权限！");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.permissionFail("未获得定位权限！");
                    }
                });
    }

    /**
     * Each call sends a new request, and the banner data goes to the view's loadData.
     */
    public void getBanners() {
        // The second subscribeOn only moves showLoading to the main thread. The model request
        // still runs on the io pool, because the subscribeOn nearest the source decides where it
        // is subscribed.
        mModel.getBanners()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<Banners>(mErrorHandler) {
                    @Override
                    public void onNext(Banners banners) {
                        // Only status 200 reaches the view. Any other status shows the same toast
                        // as a network failure, so the server's message is dropped.
                        if (banners.getStatus() == 200) {
                            mRootView.loadData(banners.getData());
                        } else {
                            ToastUtils.showShort("网络异常！");
                        }
                    }

                    // This runs once the retries are used up; overriding without super skips the
                    // subscriber's default error handling.
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    /**
     * This uses the same chain as getBanners, and the tag data goes to the view's hotTags.
     */
    public void hotTags() {
        mModel.hotTags()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HotTags>(mErrorHandler) {
                    @Override
                    public void onNext(HotTags hotTags) {
                        if (hotTags.getStatus() == 200) {
                            mRootView.hotTags(hotTags.getData());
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
     * This uses the same chain as getBanners, and the city data goes to the view's getCity.
     */
    public void cities() {
        mModel.cities()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Cities>(mErrorHandler) {
                    @Override
                    public void onNext(Cities cities) {
                        if (cities.getStatus() == 200) {
                            mRootView.getCity(cities.getData());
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
     * The reverse geocoder is a third-party API whose status 0 means success.
     */
    public void getAddress(double lat, double lng) {
        // Latitude and longitude go to the model unchanged, and the chain matches the other
        // loaders, retries and loading state included.
        mModel.getAddress(lat, lng)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetAddress>(mErrorHandler) {
                    @Override
                    public void onNext(GetAddress getAddress) {
                        // Only status 0 calls the view. For example, a response with status 1 gets
                        // no toast and no view call; only hideLoading runs, so the view hears
                        // nothing of it.
                        if (getAddress.getStatus() == 0) {
                            mRootView.getAddress(getAddress.getResult());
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
        // The injected references are cleared after the base teardown, so no loader may be called
        // once the fragment is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
