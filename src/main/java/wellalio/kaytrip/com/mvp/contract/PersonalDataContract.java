/*
 * Declares profile editing, where the Model loads the profile, uploads an avatar File and saves
 * the profile fields, each call with the token. The save returns CurJson, for which the View
 * declares no callback.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

import wellalio.kaytrip.com.mvp.model.entity.CurJson;
import wellalio.kaytrip.com.mvp.model.entity.UpAvatar;
import wellalio.kaytrip.com.mvp.model.entity.UsersMe;

/**
 * setUsers has no optional fields; all ten Strings, including token and method, go in every call.
 */
public interface PersonalDataContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Receives the unwrapped UsersMe data from getUsers.
         */
        void loadData(UsersMe.DataBean data);

        /**
         * Receives only the DataBean of the avatar upload response.
         */
        void upAvatar(UpAvatar.DataBean dataBean);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //获取个人信息
        Observable<UsersMe> getUsers(String token);

        //上传头像
        Observable<UpAvatar> upAvatar(File imageFile, String token);

        //修改个人信息
        Observable<CurJson> setUsers(String token, String method, String nickname, String email,
                                     String gender, String birthday, String mobile, String cityId,
                                     String postcode, String address);
    }
}
