package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.LoginDataBean;
import wellalio.kaytrip.com.mvp.model.entity.TokenPwd;
import wellalio.kaytrip.com.mvp.model.entity.WeChatAuth;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;

/**
 * Two login paths, WeChat authorization and phone number with password, return their own types,
 * while the View receives LoginDataBean.
 */
public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void loginFail(String message);//登录失败

        /**
         * Receives only the DataBean.
         */
        void getWeChat(WechatMobileApp.DataBean weChatData);

        void loginSuccess(LoginDataBean loginDataBean);//登录成功
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        Observable<WeChatAuth> weChatAuth(String code);//微信授权登录

        Observable<WechatMobileApp> wechatMobileApp();

        Observable<TokenPwd> tokenPwd(String countryCode, String phoneNum, String password);//登录接口
    }
}
