/*
 * Declares a View that exposes its Activity and RxPermissions and gets permission success or
 * failure, while the Model declares no calls.
 */
package wellalio.kaytrip.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface NearbyCuisineContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        void permissionFail(String mes);

        void permissionSuccess();
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {

    }
}
