package wellalio.kaytrip.com.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.NearbyCuisineContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped presenter of the nearby screen. The activity never calls it: it asks for the
 * location permission by itself once the screen is created.
 */
@ActivityScope
public class NearbyCuisinePresenter extends BasePresenter<NearbyCuisineContract.Model, NearbyCuisineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NearbyCuisinePresenter(NearbyCuisineContract.Model model, NearbyCuisineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Called by Dagger after the fields are injected, while the activity itself is still being
     * injected. The request is posted to the main thread, so it runs once the activity's onCreate
     * (and initData) has finished.
     */
    @Inject
    void onInjected() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mRootView != null) requestPermission();
        });
    }

    private void requestPermission() {
        mRootView.getRxPermissions()
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
