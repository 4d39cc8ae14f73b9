/*
 * Pages through a list of the user's reviews and writes each page straight into an injected list
 * adapter, with no list callback to the view. A refresh restarts at page 1 and replaces the
 * adapter's data, while a load-more appends the next page. The page counter moves on only after a
 * successful page. The adapter learns whether more pages may follow by comparing the page's size
 * with the per-page count in the response.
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

import wellalio.kaytrip.com.mvp.contract.MyEvaluateListContract;
import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopEvaluateListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity scope. It holds the paging position of the user's own reviews; the
 * model adds the stored token.
 */
@ActivityScope
public class MyEvaluateListPresenter extends BasePresenter<MyEvaluateListContract.Model, MyEvaluateListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The presenter writes to this adapter directly, so the view sees a page only through this
     * instance.
     */
    @Inject
    ShopEvaluateListAdapter shopEvaluateListAdapter;
    /**
     * This is the next page to request, starting at 1. Only a refresh resets it and only a
     * successful page advances it.
     */
    private int p = 1;//第几页

    @Inject
    public MyEvaluateListPresenter(MyEvaluateListContract.Model model, MyEvaluateListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pullToRefresh true restarts from page 1 and replaces the list; false fetches page p and
     * appends it.
     */
    public void evaluationList(boolean pullToRefresh) {
        if (pullToRefresh) this.p = 1;
        mModel.myEvaluationList(this.p)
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
                        // A status other than 200 changes nothing: the adapter, the page counter
                        // and the toast are all left alone.
                        if (evaluationList.getStatus() == 200) {
                            if (pullToRefresh) {
                                shopEvaluateListAdapter.setNewData(evaluationList.getData());
                            } else shopEvaluateListAdapter.addData(evaluationList.getData());
                            // A short page is taken as the last one. With per_page 10, a page of 7
                            // items, or an empty page, ends loading more, while a full page of 10
                            // leaves it open.
                            if (evaluationList.getData().size() < evaluationList.getMeta().getPer_page())
                                shopEvaluateListAdapter.loadMoreEnd(pullToRefresh);
                            else shopEvaluateListAdapter.loadMoreComplete();
                            // The counter moves only here, so a failed page is asked for again
                            // under the same number. For example, after a refresh loads page 1, p
                            // is 2 for the next load-more.
                            p++;
                        }
                    }

                    // The contract has no onError, so failures show the toast.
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
        // The adapter reference is also dropped, so no page may be requested after this.
        this.shopEvaluateListAdapter = null;
    }
}
