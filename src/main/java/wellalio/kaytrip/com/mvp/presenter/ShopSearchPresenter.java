/*
 * Runs a paged store search for an activity-scoped screen and feeds the results to the injected
 * ShopListAdapter. stores sends the query q and the current page p to the model. It replaces the
 * adapter data on a refresh or appends it otherwise, and reports whether more pages exist. p
 * survives between calls: a refresh resets it to 1 and every 200 response advances it.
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

import wellalio.kaytrip.com.mvp.contract.ShopSearchContract;
import wellalio.kaytrip.com.mvp.model.entity.ShopList;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ShopSearchPresenter extends BasePresenter<ShopSearchContract.Model, ShopSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    ShopListAdapter shopListAdapter;
    private int p = 1;//第几页

    @Inject
    public ShopSearchPresenter(ShopSearchContract.Model model, ShopSearchContract.View rootView) {
        super(model, rootView);
    }

    public void stores(String q, boolean pullToRefresh) {
        // Changing q does not reset p; only a refresh does, so after two loaded pages a
        // non-refresh call with a new q requests page 3.
        if (pullToRefresh) this.p = 1;
        mModel.searchStores(q, this.p)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopList>(mErrorHandler) {
                    @Override
                    public void onNext(ShopList shopList) {
                        if (shopList.getStatus() == 200) {
                            if (pullToRefresh) {
                                shopListAdapter.setNewData(shopList.getData());
                            } else shopListAdapter.addData(shopList.getData());
                            // Fewer items than per_page means the last page: 4 of 10 calls
                            // loadMoreEnd with the refresh flag, while a full 10 calls
                            // loadMoreComplete.
                            if (shopList.getData().size() < shopList.getMeta().getPer_page())
                                shopListAdapter.loadMoreEnd(pullToRefresh);
                            else shopListAdapter.loadMoreComplete();
                            // Advances the page only after a 200 response; other statuses leave
                            // both p and the adapter unchanged.
                            p++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Leaves p where it was, so a later load-more requests the same page.
                        mRootView.onError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stores reads the handler cleared here, so it must not run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
