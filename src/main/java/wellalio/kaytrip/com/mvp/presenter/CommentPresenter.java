/*
 * Submits a store review and closes the screen when it succeeds. The photo files, store id, score,
 * per-person price, text and token are handed to the model together. The request runs on an io
 * thread with retries and loading shown, and is bound to the view's lifecycle. Status 200 shows a
 * success toast and then calls killMyself. Any other status shows the server's message, and a
 * failure after the retries shows a generic toast.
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

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.CommentContract;
import wellalio.kaytrip.com.mvp.model.entity.AddEvaluation;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter that submits a review and closes the screen when it succeeds.
 */
@ActivityScope
public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View rootView) {
        super(model, rootView);
    }

    public void evaluations(List<File> files, String storeId, int score, String perPersonPrice, String comment, String token) {
        // No checks happen here, so an empty file list, an out-of-range score or a blank comment
        // all go to the model unchanged.
        mModel.evaluations(files, storeId, score, perPersonPrice, comment, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<AddEvaluation>(mErrorHandler) {
                    @Override
                    public void onNext(AddEvaluation addEvaluation) {
                        if (addEvaluation.getStatus() == 200) {
                            // The toast is shown before killMyself, so it still appears once the
                            // screen closes.
                            ToastUtils.showShort("评价成功！");
                            mRootView.killMyself();
                        } else {
                            // On a rejected review the server's own message is shown and the
                            // screen stays open, so the user can change the input and submit
                            // again.
                            ToastUtils.showShort(addEvaluation.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The override does not call super, so this toast is the only feedback
                        // once the retries run out.
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base teardown the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
