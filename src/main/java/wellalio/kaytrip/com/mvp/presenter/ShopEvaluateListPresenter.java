/*
 * Loads one store's reviews a page at a time into the injected list adapter. evaluationList either
 * restarts at page 1 on pull to refresh, replacing the list, or requests the page held in p to
 * append it. It then tells the adapter whether more pages remain. The counter p is the only state
 * carried between calls, and it moves forward only after a reply with status 200.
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

import wellalio.kaytrip.com.mvp.contract.ShopEvaluateListContract;
import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopEvaluateListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity scope. It holds the paging position of one store's reviews.
 */
@ActivityScope
public class ShopEvaluateListPresenter extends BasePresenter<ShopEvaluateListContract.Model, ShopEvaluateListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    ShopEvaluateListAdapter shopEvaluateListAdapter;
    /**
     * Next page to request, starting at 1; after the first accepted page it holds 2.
     */
    private int p = 1;//第几页

    @Inject
    public ShopEvaluateListPresenter(ShopEvaluateListContract.Model model, ShopEvaluateListContract.View rootView) {
        super(model, rootView);
    }

    public void evaluationList(String storeId, boolean pullToRefresh) {
        if (pullToRefresh) this.p = 1;
        // Work runs on the io scheduler and a failure is retried up to three times, two seconds
        // apart. The second subscribeOn makes doOnSubscribe, and so showLoading, run on the main
        // thread. doFinally hides the loading view on success, on error and when the view's
        // lifecycle disposes the call.
        mModel.evaluationList(storeId, this.p)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EvaluationList>(mErrorHandler) {
                    @Override
                    public void onNext(EvaluationList evaluationList) {
                        // Any other status is ignored: the list stays as it was, p does not move,
                        // and the next load-more asks for the same page again.
                        if (evaluationList.getStatus() == 200) {
                            if (pullToRefresh) {
                                shopEvaluateListAdapter.setNewData(evaluationList.getData());
                            } else shopEvaluateListAdapter.addData(evaluationList.getData());
                            // A short page marks the end. With per_page 10, a page of 7 calls
                            // loadMoreEnd, while a full page of 10 calls loadMoreComplete so
                            // another load-more can fire.
                            if (evaluationList.getData().size() < evaluationList.getMeta().getPer_page())
                                shopEvaluateListAdapter.loadMoreEnd(pullToRefresh);
                            else shopEvaluateListAdapter.loadMoreComplete();
                            // Runs for refresh as well, so a refresh leaves p at 2.
                            p++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No super call, so the injected RxErrorHandler does not see this failure;
                        // the view is told instead and p stays as it was.
                        mRootView.onError();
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
        this.shopEvaluateListAdapter = null;
    }
}
