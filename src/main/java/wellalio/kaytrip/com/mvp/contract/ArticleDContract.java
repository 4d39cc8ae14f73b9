/*
 * Declares how an article detail screen gets two separate results: WeChat app data, and one
 * article looked up by its String id.
 */
package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.ArticleD;
import wellalio.kaytrip.com.mvp.model.entity.WechatMobileApp;

public interface ArticleDContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Receives the inner DataBean, not the whole WechatMobileApp response.
         */
        void getWeChat(WechatMobileApp.DataBean weChatData);

        void getArticleD(ArticleD articleD);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        Observable<WechatMobileApp> wechatMobileApp();

        Observable<ArticleD> articleD(String articleId);
    }
}
