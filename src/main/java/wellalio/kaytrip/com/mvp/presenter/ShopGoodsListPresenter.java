/*
 * Loads one store's products for a fragment-scoped screen and shows them in an injected adapter.
 * storeProducts asks the model for the data off the main thread and drives the view's loading
 * indicator. On a 200 status it swaps the contents of the injected dataBeans list and then hands
 * that list to the adapter. The injected fields must be set before storeProducts is called, and
 * onDestroy clears them, so no call may follow it.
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

import wellalio.kaytrip.com.mvp.contract.ShopGoodsListContract;
import wellalio.kaytrip.com.mvp.model.entity.StoreProducts;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopGoodsAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ShopGoodsListPresenter extends BasePresenter<ShopGoodsListContract.Model, ShopGoodsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    ShopGoodsAdapter shopGoodsAdapter;
    @Inject
    List<StoreProducts.DataBean> dataBeans;

    @Inject
    public ShopGoodsListPresenter(ShopGoodsListContract.Model model, ShopGoodsListContract.View rootView) {
        super(model, rootView);
    }

    public void storeProducts(String storeId) {
        mModel.storeProducts(storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreProducts>(mErrorHandler) {
                    @Override
                    public void onNext(StoreProducts storeProducts) {
                        if (storeProducts.getStatus() == 200) {
                            // Refills the same list instance rather than replacing it: with 5 old
                            // items and 3 returned, the list ends with just those 3, and any other
                            // holder of this list sees the change.
                            dataBeans.clear();
                            dataBeans.addAll(storeProducts.getData());
                            shopGoodsAdapter.setNewData(dataBeans);
                        } else ToastUtils.showShort("网络异常！");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overrides the inherited error path without calling super, so a failure
                        // left after the retries only shows the toast.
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
        this.shopGoodsAdapter = null;
        this.dataBeans = null;
    }

}
