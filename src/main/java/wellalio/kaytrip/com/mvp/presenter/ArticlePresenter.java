/*
 * Pages the article list into the injected adapter. One page counter is kept across calls. A
 * refresh resets it to 1 and replaces the adapter's data, while a load-more appends. After each
 * successful page the reply's size is compared with per_page to decide whether more pages exist.
 * The counter then advances. Failures go to the view's onError.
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

import wellalio.kaytrip.com.mvp.contract.ArticleContract;
import wellalio.kaytrip.com.mvp.model.entity.Article;
import wellalio.kaytrip.com.mvp.ui.adapter.ArticleAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per fragment scope. It holds the paging position of the article list.
 */
@FragmentScope
public class ArticlePresenter extends BasePresenter<ArticleContract.Model, ArticleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    ArticleAdapter articleAdapter;
    /**
     * This field starts at 1, so the first load uses page 1 even without a refresh. Only a
     * successful reply moves it forward.
     */
    private int p = 1;//第几页

    @Inject
    public ArticlePresenter(ArticleContract.Model model, ArticleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * With pullToRefresh true, loading restarts at page 1 and replaces the list. With false, the
     * next page is appended.
     */
    public void article(boolean pullToRefresh) {
        if (pullToRefresh) this.p = 1;
        // The page number is read here at call time, so two load-more calls issued before either
        // replies would both request the same page.
        mModel.article(this.p)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Article>(mErrorHandler) {
                    @Override
                    public void onNext(Article article) {
                        if (article.getStatus() == 200) {
                            if (pullToRefresh) {
                                // setNewData replaces the list on refresh, and addData appends a
                                // further page after the existing items.
                                articleAdapter.setNewData(article.getData());
                            } else articleAdapter.addData(article.getData());
                            // A short page marks the end. For example, with per_page 10, a reply
                            // of 7 items calls loadMoreEnd, while a reply of 10 calls
                            // loadMoreComplete so the next page can be requested.
                            if (article.getData().size() < article.getMeta().getPer_page())
                                articleAdapter.loadMoreEnd(pullToRefresh);
                            else articleAdapter.loadMoreComplete();
                            // p advances only on a 200 reply, so a rejected page is asked for
                            // again next time. After a refresh it goes from 1 to 2.
                            p++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the retries run out, the view handles the failure itself; p is
                        // left unchanged.
                        mRootView.onError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The adapter is cleared as well, because it is injected and would otherwise stay
        // referenced.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.articleAdapter = null;
    }
}
