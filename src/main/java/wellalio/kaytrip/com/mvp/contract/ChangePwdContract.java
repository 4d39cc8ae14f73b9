/*
 * Declares a password change call that sends the token, the old password and the new password
 * twice; the View adds no callbacks.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.ChangePwd;

public interface ChangePwdContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        Observable<ChangePwd> changePwd(String token, String oldpwd, String newpwd, String newpwd2);
    }
}
