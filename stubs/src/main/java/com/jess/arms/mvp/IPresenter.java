/*
 * Stand-in for MVPArms' com.jess.arms.mvp.IPresenter: what BaseActivity and BaseFragment hold as
 * mPresenter.
 */
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called by BaseActivity / BaseFragment when the view is destroyed. */
    void onDestroy();
}
