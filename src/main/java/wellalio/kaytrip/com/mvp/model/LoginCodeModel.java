package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.LoginCodeContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.AuthPhoneCode;
import wellalio.kaytrip.com.mvp.model.entity.PhoneCaptcha;

@ActivityScope
public class LoginCodeModel extends BaseModel implements LoginCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PhoneCaptcha> phoneCaptcha(String country_code, String number) {
        // The request is signed with the lowercase MD5 of the parameters plus the stored client salt
        String body = new StringBuilder().append("country_code=").append(country_code).append("&").append("number=").append(number).append("&").append("client_salt=").append(SPUtils.getInstance().getString("client_salt")).toString();
        // Only the digest is passed to the service. The salt itself goes only as the client_salt
        // field that GlobalHttpHandlerImpl adds to every form post.
        String sign = EncryptUtils.encryptMD5ToString(body).toLowerCase();
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .phoneCaptcha(country_code, number, sign);
    }

    @Override
    public Observable<AuthPhoneCode> authPhone(String country_code, String number, String code) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .authPhone(country_code, number, code);
    }
}
