/*
 * Stand-in for MVPArms' com.jess.arms.base.DefaultAdapter: only its releaseAllHolder, which the
 * views call before their RecyclerView goes away.
 */
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;

public final class DefaultAdapter {
    private DefaultAdapter() {
    }

    /**
     * Accepts null (a view already unbound). The app's lists hold no row holders of this
     * framework, so there is nothing of theirs to release.
     */
    public static void releaseAllHolder(RecyclerView recyclerView) {
    }
}
