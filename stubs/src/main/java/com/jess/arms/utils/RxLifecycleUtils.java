/*
 * Stand-in for MVPArms' com.jess.arms.utils.RxLifecycleUtils: ends a subscription with its view
 * (the activity's destruction; for a fragment, the destruction of the view it was made under).
 */
package com.jess.arms.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof BaseActivity) {
            return ((BaseActivity<?>) view).bindToLifecycle();
        }
        if (view instanceof BaseFragment) {
            return ((BaseFragment<?>) view).bindToLifecycle();
        }
        throw new IllegalArgumentException("Not a BaseActivity or BaseFragment: " + view);
    }
}
