/*
 * Stand-in for MVPArms' com.jess.arms.base.BaseLazyLoadFragment: a BaseFragment that calls
 * lazyLoadData once, the first time it is visible to the user (user-visible hint, e.g. the
 * current ViewPager page) after initData has run on a bound view.
 */
package com.jess.arms.base;

import android.os.Bundle;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean mViewReady;
    private boolean mDataLoaded;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewReady = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        mViewReady = false;
        super.onDestroyView();
    }

    private void tryLoadData() {
        if (!mDataLoaded && mViewReady && getUserVisibleHint()) {
            mDataLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract void lazyLoadData();
}
