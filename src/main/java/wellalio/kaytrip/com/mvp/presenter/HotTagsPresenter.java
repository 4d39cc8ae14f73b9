/*
 * Loads the hot tags and shows them through the injected adapter. The view is used only for its
 * loading indicator and lifecycle binding. The request runs on an io thread with retries, and a
 * 200 reply refills the injected list in place before handing it to the adapter. Any other status
 * or a failure after the retries shows a generic toast. onDestroy drops the adapter and the list
 * along with the other helpers.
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

import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.HotTagsContract;
import wellalio.kaytrip.com.mvp.model.entity.HotTags;
import wellalio.kaytrip.com.mvp.ui.adapter.TagListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter that fills the hot tag list. The view has no callbacks; the injected
 * adapter shows the tags.
 */
@ActivityScope
public class HotTagsPresenter extends BasePresenter<HotTagsContract.Model, HotTagsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    TagListAdapter tagListAdapter;
    /**
     * This injected list is the one handed to the adapter, so it is emptied and refilled in place
     * rather than replaced.
     */
    @Inject
    List<HotTags.DataBean> dataBeans;

    @Inject
    public HotTagsPresenter(HotTagsContract.Model model, HotTagsContract.View rootView) {
        super(model, rootView);
    }

    public void hotTags() {
        // The first subscribeOn keeps the request on an io thread, and the second runs showLoading
        // on the main thread.
        mModel.hotTags()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<HotTags>(mErrorHandler) {
                    @Override
                    public void onNext(HotTags hotTags) {
                        if (hotTags.getStatus() == 200) {
                            // The list is cleared before addAll, so a reload replaces the tags
                            // instead of stacking them. For example, 5 old tags and 3 new ones
                            // leave 3.
                            dataBeans.clear();
                            dataBeans.addAll(hotTags.getData());
                            // The same list is passed again, so the adapter ends up showing
                            // exactly the tags from the latest reply.
                            tagListAdapter.setNewData(dataBeans);
                        } else {
                            ToastUtils.showShort("网络异常！");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The override does not call super, so this toast is the only feedback
                        // after the retries, and the old tags stay shown.
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The adapter and the tag list are cleared along with the other injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.tagListAdapter = null;
        this.dataBeans = null;
    }
}
