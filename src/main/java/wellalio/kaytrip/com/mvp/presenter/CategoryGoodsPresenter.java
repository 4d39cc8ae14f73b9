/*
 * Loads the goods list for one store and pushes it to the fragment's view, its list adapter and a
 * shared injected list. storeProducts asks the model for the category data and runs the request on
 * an IO thread with retries. It shows and hides loading on the main thread and ties the
 * subscription to the view's lifecycle. Only a status of 200 updates the data; any other status,
 * or an error left after the retries, shows a network toast.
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

import wellalio.kaytrip.com.mvp.contract.CategoryGoodsContract;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.ui.adapter.CategoryListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CategoryGoodsPresenter extends BasePresenter<CategoryGoodsContract.Model, CategoryGoodsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The list instance handed in by the injector is cleared and refilled on each successful load,
     * so anyone else holding it sees the replacement.
     */
    @Inject
    CategoryListAdapter categoryListAdapter;
    @Inject
    List<CategoryGoodsList.DataBean> dataBeans;


    @Inject
    public CategoryGoodsPresenter(CategoryGoodsContract.Model model, CategoryGoodsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * storeId goes to the model unchanged; the call returns at once and the result arrives later
     * on the main thread.
     */
    public void storeProducts(String storeId) {

        mModel.getCategory(storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
        .subscribe(new ErrorHandleSubscriber<CategoryGoodsList>(mErrorHandler) {
            @Override
            public void onNext(CategoryGoodsList categoryGoodsList) {
                // Example: a response with status 500 leaves dataBeans, the view and the adapter
                // unchanged and only shows the toast.
                if (categoryGoodsList.getStatus() == 200) {
                    // Clearing before addAll replaces rather than appends, so two loads of the
                    // same store leave a single copy of each item.
                    dataBeans.clear();
                    dataBeans.addAll(categoryGoodsList.getData());
                    mRootView.getCategoryGoodsList(categoryGoodsList.getData());
                    categoryListAdapter.setNewData(categoryGoodsList.getData());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are dropped after the base teardown. storeProducts must not run after onDestroy,
        // because mErrorHandler would then be null when the subscriber is built.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
