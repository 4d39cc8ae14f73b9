/*
 * Keeps the favorite state of one store, shown in the description tab, in step with the server.
 * storeDetail loads the store only to pass its favorite id to the view. setFavorites adds the
 * store by its store id, and unFavorites removes it by the favorite record's id; in this presenter
 * that id comes only from storeDetail. Each call runs its request on an IO thread, retries up to
 * three times two seconds apart, shows the loading indicator on the main thread, and is disposed
 * with the fragment's view.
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

import wellalio.kaytrip.com.mvp.contract.ShopDesContract;
import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.ShopDetial;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment-scoped presenter of the store description tab. It keeps the favorite state of the store
 * in step with the server.
 */
@FragmentScope
public class ShopDesPresenter extends BasePresenter<ShopDesContract.Model, ShopDesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ShopDesPresenter(ShopDesContract.Model model, ShopDesContract.View rootView) {
        super(model, rootView);
    }

    public void storeDetail(String shopId, String token) {
        // Each call starts a new, independent request; nothing here cancels a load that is still
        // running.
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
                        if (shopDetial.getStatus() == 200) {
                            // Only the favorite id is taken from the detail; the rest of the reply
                            // is dropped. A non-200 status or a transport error shows the generic
                            // network-error toast, and the view receives no favorite id.
                            mRootView.getFavoriteId(shopDetial.getData().getFavorite_id());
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

    public void setFavorites(String shopId, String token) {
        mModel.setFavorites(shopId, token)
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
                            // On success, setCollect receives the server's message rather than a
                            // flag. unFavorites uses the same callback, so the call alone does not
                            // tell the view whether the store was added or removed.
                            mRootView.setCollect(curJson.getMessage());
                        } else {
                            // A refusal shows the server's message and never reaches setCollect,
                            // so the view's favorite state is not changed by this presenter.
                            ToastUtils.showShort(curJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    /**
     * favoriteId is the favorite record's id, not the store's.
     */
    public void unFavorites(String favoriteId, String token) {
        // The view has to have loaded the store through storeDetail first, because getFavoriteId
        // is this presenter's only source of the record id sent here.
        mModel.unFavorites(favoriteId, token)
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
                            mRootView.setCollect(curJson.getMessage());
                        } else {
                            ToastUtils.showShort(curJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the retries run out, only a toast shows; setCollect is not called
                        // on this path.
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected helpers after the base cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
