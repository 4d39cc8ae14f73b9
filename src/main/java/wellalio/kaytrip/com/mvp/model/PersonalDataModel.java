/*
 * Data layer for the personal-data screen: it fetches the current user, uploads an avatar and
 * updates profile fields. Each method gets CommonService from the repository manager and returns
 * that service's Observable. Only upAvatar shapes its own request. The injected Gson and
 * Application are cleared in onDestroy.
 */
package wellalio.kaytrip.com.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.mvp.contract.PersonalDataContract;
import wellalio.kaytrip.com.mvp.model.api.service.CommonService;
import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.UpAvatar;
import wellalio.kaytrip.com.mvp.model.entity.UsersMe;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PersonalDataModel extends BaseModel implements PersonalDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected references are dropped so the model
        // no longer holds the Application after the screen ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<UsersMe> getUsers(String api_token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUsers(api_token);
    }

    @Override
    public Observable<UpAvatar> upAvatar(File file, String api_token) {
        // The whole file becomes the body of the avatar part. The multipart/form-data type set
        // here belongs to this part only; the outer form type is set by the builder below.
        RequestBody filebody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Reads the salt from default shared preferences. It is empty if no salt was ever stored.
        String client_salt = SPUtils.getInstance().getString("client_salt","");
        // Builds a FORM body only to take its list of parts, which is what the service method
        // receives. The parts come in the order _method with the value PUT, then client_salt,
        // api_token, and the avatar file under its own file name.
        List<MultipartBody.Part> list = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("_method","PUT")
                .addFormDataPart("client_salt",client_salt)
                .addFormDataPart("api_token",api_token)
                .addFormDataPart("avatar",file.getName(),filebody)
                .build()
                .parts();
        return mRepositoryManager.obtainRetrofitService(CommonService.class).upAvatar(list);
    }

    @Override
    public Observable<CurJson> setUsers(String api_token, String method, String nickname,
                                        String email, String gender, String birthday, String mobile,
                                        String city_id, String postcode, String shipping_address) {
        // All nine profile values and the token pass through as given. Here the caller supplies
        // method, whereas upAvatar fixes it to PUT.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setUsers(api_token,method,nickname,email,gender,birthday,mobile,city_id,postcode,shipping_address);
    }
}
