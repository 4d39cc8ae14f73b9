/*
 * Stand-in for MVPArms' com.jess.arms.base.BaseFragment (support library). onAttach keeps the
 * context in mContext; onCreate: EventBus registration, setupFragmentComponent; each view
 * creation: initView, ButterKnife; onActivityCreated: initData. onDestroyView: the view's
 * lifecycle end (RxLifecycleUtils subscriptions made under it end). onDestroy: unbind (the app's
 * fragments keep their view while detached and still answer events), presenter's onDestroy,
 * EventBus unregistration.
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    private final BehaviorSubject<FragmentEvent> mLifecycle = BehaviorSubject.create();
    private Unbinder mUnbinder;

    protected Context mContext;

    @Inject
    protected P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(mContext));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        mLifecycle.onNext(FragmentEvent.CREATE_VIEW);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mLifecycle.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycle.onNext(FragmentEvent.DESTROY);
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

    public Fragment getFragment() {
        return this;
    }

    /**
     * Ends the subscription when the current view is destroyed or, made without a view, when the
     * fragment is destroyed (at once if it already is).
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        FragmentEvent end = mLifecycle.getValue() == FragmentEvent.CREATE_VIEW
                ? FragmentEvent.DESTROY_VIEW : FragmentEvent.DESTROY;
        return RxLifecycle.bindUntilEvent(mLifecycle, end);
    }

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public abstract void setData(Object data);
}
