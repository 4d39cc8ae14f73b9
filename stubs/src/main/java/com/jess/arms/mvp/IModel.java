/*
 * Stand-in for MVPArms' com.jess.arms.mvp.IModel: the base of every contract's Model.
 */
package com.jess.arms.mvp;

public interface IModel {
    /** Called by the presenter when its view is destroyed. */
    void onDestroy();
}
