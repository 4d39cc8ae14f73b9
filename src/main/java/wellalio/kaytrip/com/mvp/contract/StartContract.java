/*
 * Declares a startup options fetch with no arguments; the View gets the unwrapped options data on
 * success or a message on failure.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.Options;

public interface StartContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void success(Options.DataBean optionsData);

        void fail(String mes);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        Observable<Options> options();

    }
}
