/*
 * Declares SMS code login, where phoneCaptcha asks for a code and authPhone checks it, both keyed
 * by country code and phone number.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.AuthPhoneCode;
import wellalio.kaytrip.com.mvp.model.entity.LoginDataBean;
import wellalio.kaytrip.com.mvp.model.entity.PhoneCaptcha;

public interface LoginCodeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getCode();//获取验证码结果

        /**
         * Takes LoginDataBean, a different type from the AuthPhoneCode that authPhone returns.
         */
        void loginSuccess(LoginDataBean loginDataBean);

        /**
         * Carries a message String rather than a data bean.
         */
        void unRegister(String message);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        Observable<AuthPhoneCode> authPhone(String countryCode, String phoneNum, String code);//验证短信验证码（登录、注册）

        Observable<PhoneCaptcha> phoneCaptcha(String countryCode, String phoneNum);//请求后台发送手机短信
    }
}
