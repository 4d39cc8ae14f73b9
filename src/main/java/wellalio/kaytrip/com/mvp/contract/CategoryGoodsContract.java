/*
 * Links a Model that loads one store's goods by category with a View that receives the list and
 * supplies a Context.
 */
package wellalio.kaytrip.com.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;

public interface CategoryGoodsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Context getCategoryContext();

        /**
         * Gets the unwrapped DataBean list rather than the CategoryGoodsList response.
         */
        void getCategoryGoodsList(List<CategoryGoodsList.DataBean> data);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        Observable<CategoryGoodsList> getCategory(String storeId);
    }
}
