/*
 * Pages the signed-in user's favorites into the injected adapter, with one page counter kept
 * across calls. Each request sends the token with the current page. A refresh resets the counter
 * and replaces the adapter's data, and a load-more appends. After each successful page the item
 * count is compared with per_page to decide whether the list has ended. Failures go to the view's
 * onError.
 */
package wellalio.kaytrip.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.CollectionContract;
import wellalio.kaytrip.com.mvp.model.entity.Favorites;
import wellalio.kaytrip.com.mvp.ui.adapter.CollectionAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per fragment scope. It holds the paging position of the favorites list.
 */
@FragmentScope
public class CollectionPresenter extends BasePresenter<CollectionContract.Model, CollectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    CollectionAdapter collectionAdapter;
    /**
     * This field starts at 1, so the first load fetches page 1 even if pullToRefresh is false.
     */
    private int p = 1;//第几页

    @Inject
    public CollectionPresenter(CollectionContract.Model model, CollectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the favorites of the token's user. With pullToRefresh true, loading restarts at page 1
     * and replaces the list; with false, the next page is appended.
     */
    public void favorites(String token, boolean pullToRefresh) {
        if (pullToRefresh) this.p = 1;
        // The counter is read when the call is made, so overlapping load-more calls would both ask
        // for the same page.
        mModel.favorites(token, this.p)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Favorites>(mErrorHandler) {
                    @Override
                    public void onNext(Favorites favorites) {
                        if (favorites.getStatus() == 200) {
                            if (pullToRefresh) {
                                // On refresh the adapter's data is replaced, and on load-more the
                                // page is appended to what is already shown.
                                collectionAdapter.setNewData(favorites.getData());
                            } else collectionAdapter.addData(favorites.getData());
                            // For example, with per_page 10, a page of 4 favorites calls
                            // loadMoreEnd, and a full page of 10 calls loadMoreComplete.
                            if (favorites.getData().size() < favorites.getMeta().getPer_page())
                                collectionAdapter.loadMoreEnd(pullToRefresh);
                            else collectionAdapter.loadMoreComplete();
                            // The page moves forward only on status 200; a rejected reply leaves p
                            // as it was, so the same page is tried again.
                            p++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure after the retries goes to the view, and p and the adapter are
                        // left unchanged.
                        mRootView.onError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected adapter is also released here, along with the other helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.collectionAdapter = null;
    }
}
