/*
 * Declares a paged favorites fetch that needs the token and a page number, with a View that only
 * reports failure.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.Favorites;

public interface CollectionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void onError();
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        Observable<Favorites> favorites(String token,int page);
    }
}
