package wellalio.kaytrip.com.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.AddEvaluation;

/**
 * A review is submitted in one call with the image files, the store id, an int rating, the
 * per-person price, the comment text, and the token.
 */
public interface CommentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        //提交评论
        Observable<AddEvaluation> evaluations(List<File> imageList, String storeId, int rating,
                                                     String perPersonPrice, String comment, String token);
    }
}
