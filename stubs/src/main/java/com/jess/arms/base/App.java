/*
 * Stand-in for MVPArms' com.jess.arms.base.App: an Application that holds the AppComponent, as
 * ArmsUtils.obtainAppComponentFromContext expects of context.getApplicationContext().
 */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
