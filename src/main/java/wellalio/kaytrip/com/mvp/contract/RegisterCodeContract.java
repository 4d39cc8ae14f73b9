/*
 * Declares registration from a signature and a password; on success the View gets LoginDataBean, a
 * different type from the Register response.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.LoginDataBean;
import wellalio.kaytrip.com.mvp.model.entity.Register;

public interface RegisterCodeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        //注册成功
        void loginSuccess(LoginDataBean loginDataBean);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        /**
         * No phone number is passed, only the signature and the password.
         */
        Observable<Register> register(String signature, String password);
    }
}
