/*
 * Backs the profile screen with three server calls. getUser loads the current user into the view,
 * upAvatar sends a new avatar file and returns its data, and setUsers saves the edited profile
 * fields. Each call runs its request on an IO thread with up to three retries two seconds apart,
 * shows a loading indicator on the main thread until it ends, and is disposed with the view. Only
 * a response status of 200 counts as success. After a successful save, the change is announced on
 * the EventBus and the screen closes itself.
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

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.PersonalDataContract;
import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.UpAvatar;
import wellalio.kaytrip.com.mvp.model.entity.UsersMe;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Activity-scoped presenter of the profile screen: it loads the user, uploads the avatar and saves
 * the profile.
 */
@ActivityScope
public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.Model, PersonalDataContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PersonalDataPresenter(PersonalDataContract.Model model, PersonalDataContract.View rootView) {
        super(model, rootView);
    }

    public void getUser(String token) {
        // The presenter method is getUser, but it calls the model's getUsers, passing only the
        // token.
        mModel.getUsers(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<UsersMe>(mErrorHandler) {
                    @Override
                    public void onNext(UsersMe usersMe) {
                        // Only status 200 fills the screen through loadData. Otherwise the generic
                        // network-error toast shows and the presenter leaves the fields as they
                        // were.
                        if (usersMe.getStatus() == 200) {
                            mRootView.loadData(usersMe.getData());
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

    public void upAvatar(File file, String token) {
        // The file is handed to the model as is. A transport error makes the upload run again, up
        // to three more times, before the error toast appears.
        mModel.upAvatar(file, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpAvatar>(mErrorHandler) {
                    @Override
                    public void onNext(UpAvatar upAvatar) {
                        if (upAvatar.getStatus() == 200) {
                            // On success the view gets the response data through upAvatar. A
                            // rejection shows the server's own message instead of the generic
                            // toast.
                            mRootView.upAvatar(upAvatar.getData());
                        } else {
                            ToastUtils.showShort(upAvatar.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort("网络异常！");
                    }
                });
    }

    /**
     * The ten strings go to the model unchanged and in the same order. On success the profile tab
     * is told through "change_data" and the screen closes.
     */
    public void setUsers(String token, String method, String nickname, String email, String gender,
                         String birthday, String mobile, String cityId, String postcode, String address) {
        // All ten values are strings passed in one call, so swapping two of them, such as email
        // and mobile, would still compile. The argument order must match the model's parameters
        // exactly.
        mModel.setUsers(token, method, nickname, email, gender, birthday, mobile, cityId, postcode, address)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurJson>(mErrorHandler) {
                    @Override
                    public void onNext(CurJson curJson) {
                        if (curJson.getStatus() == 200) {
                            ToastUtils.showShort("修改成功！");
                            // The payload is an empty string, so receivers of "change_data" learn
                            // only that the profile changed, not what changed. The post is sent
                            // before killMyself closes the screen.
                            EventBus.getDefault().post("", "change_data");
                            mRootView.killMyself();
                        } else {
                            // A refused save keeps the screen open and shows the server's message,
                            // so the entered fields stay on screen.
                            ToastUtils.showShort(curJson.getMessage());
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
        // Drops the injected helpers after the base cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
