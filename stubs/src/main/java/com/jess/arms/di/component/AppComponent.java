/*
 * Stand-in for MVPArms' com.jess.arms.di.component.AppComponent: what the app's Dagger components
 * take from the Application (they list it in dependencies =). BaseApplication implements it by hand.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    AppManager appManager();

    ImageLoader imageLoader();
}
