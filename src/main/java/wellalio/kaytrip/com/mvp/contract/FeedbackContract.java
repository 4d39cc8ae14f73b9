/*
 * Declares empty View and Model interfaces, so they add nothing beyond IView and IModel.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FeedbackContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {

    }
}
