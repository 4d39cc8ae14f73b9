/*
 * Declares a paged fetch of the user's evaluations that takes only a page number, not a token; the
 * View adds no callbacks.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;

public interface MyEvaluateListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        Observable<EvaluationList> myEvaluationList(int page);
    }
}
