/*
 * Declares a paged fetch of one store's evaluations by store id and page, with a View that only
 * reports failure.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;

public interface ShopEvaluateListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void onError();
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        Observable<EvaluationList> evaluationList(String storeId, int page);
    }
}
