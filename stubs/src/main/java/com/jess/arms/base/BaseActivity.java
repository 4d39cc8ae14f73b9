/*
 * Stand-in for MVPArms' com.jess.arms.base.BaseActivity. onCreate: EventBus registration,
 * setupActivityComponent (Dagger fills mPresenter), setContentView(initView) unless 0, ButterKnife,
 * initData. onDestroy: the lifecycle's end (RxLifecycleUtils subscriptions end while the views are
 * still bound), then unbind, presenter's onDestroy, EventBus unregistration.
 */
package com.jess.arms.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    private final BehaviorSubject<ActivityEvent> mLifecycle = BehaviorSubject.create();
    private Unbinder mUnbinder;

    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mLifecycle.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        EventBus.getDefault().unregister(this);
    }

    /** Ends the subscription when this activity is destroyed (at once if it already is). */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(mLifecycle, ActivityEvent.DESTROY);
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    /** Returns the layout to show, or 0 for none. */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);
}
