/*
 * Issues the login requests: password login, fetching mobile app settings, and exchanging a code
 * for authorization. Each method passes its arguments unchanged to the matching CommonService call
 * and returns that Observable without mapping or error handling. The injected Gson and Application
 * are held and cleared in onDestroy, and no request method uses them.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.LoginContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.TokenPwd;
import wellalio.kaytrip.com.mvp.model.entity.WeChatAuth;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first; the two injected references become null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The password goes to the service exactly as given; no hashing or signing happens here.
     */
    @Override
    public Observable<TokenPwd> tokenPwd(String country_code, String number, String password) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .tokenPwd(country_code, number, password);
    }

    /**
     * Takes no arguments; the response type is whatever CommonService declares, with no local
     * parsing.
     */
    @Override
    public Observable<WechatMobileApp> wechatMobileApp() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .wechatMobileApp();
    }

    /**
     * The code is forwarded unchanged; any check of it happens outside this method.
     */
    @Override
    public Observable<WeChatAuth> weChatAuth(String code) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .weChatAuth(code);
    }
}
