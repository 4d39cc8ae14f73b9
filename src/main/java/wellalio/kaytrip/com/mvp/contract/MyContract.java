/*
 * Declares a profile fetch that needs only the token, and a View that receives the unwrapped
 * UsersMe data.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.UsersMe;

public interface MyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void loadData(UsersMe.DataBean data);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //获取个人信息
        Observable<UsersMe> getUsers(String token);
    }
}
