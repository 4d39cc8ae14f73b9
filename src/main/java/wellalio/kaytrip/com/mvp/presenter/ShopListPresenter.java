/*
 * Loads a paged list of stores for an activity-scoped screen into the injected ShopListAdapter.
 * stores forwards four filter strings and the current page number p to the model. On a 200 status
 * it either replaces or appends the adapter's data and tells the adapter whether more pages
 * remain. p is shared state across calls: a refresh resets it to 1 and each successful page
 * advances it by one.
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

import wellalio.kaytrip.com.mvp.contract.ShopListContract;
import wellalio.kaytrip.com.mvp.model.entity.ShopList;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ShopListPresenter extends BasePresenter<ShopListContract.Model, ShopListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    ShopListAdapter shopListAdapter;
    private int p = 1;//第几页

    @Inject
    public ShopListPresenter(ShopListContract.Model model, ShopListContract.View rootView) {
        super(model, rootView);
    }

    public void stores(String isNewlyOpened, String isEditorRecommend, String tag, boolean pullToRefresh, String isProducts) {
        // Trace: a refresh requests page 1 and success sets p to 2; the next load-more requests
        // page 2 and success sets p to 3. A non-200 response leaves p unchanged, so the next
        // load-more asks for the same page again.
        if (pullToRefresh) this.p = 1;
        mModel.stores(isNewlyOpened, isEditorRecommend, tag, this.p, isProducts)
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
                            // A short page marks the end: with per_page 10 and 7 items returned,
                            // loadMoreEnd is called with the refresh flag; with 10 returned,
                            // loadMoreComplete lets the adapter ask for more.
                            if (shopList.getData().size() < shopList.getMeta().getPer_page())
                                shopListAdapter.loadMoreEnd(pullToRefresh);
                            else shopListAdapter.loadMoreComplete();
                            // p is the outer field, read by the next stores call; it advances only
                            // after a 200 response is applied to the adapter.
                            p++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Leaves p and the adapter untouched and passes the failure to the view.
                        mRootView.onError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stores reads the handler and shopListAdapter cleared here, so it must not be called
        // after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.shopListAdapter = null;
    }

}
