/*
 * Fragment-scoped module for the article list. An empty list and the item_article layout id are
 * fed into ArticleAdapter, and ArticleModel is bound as ArticleContract.Model.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.contract.ArticleContract;
import wellalio.kaytrip.com.mvp.model.ArticleModel;
import wellalio.kaytrip.com.mvp.model.entity.Article;
import wellalio.kaytrip.com.mvp.ui.adapter.ArticleAdapter;

@dagger.Module
public abstract class ArticleModule {
    @Binds
    abstract ArticleContract.Model bindArticleModel(ArticleModel model);

    /**
     * Because the list is scoped, the adapter and any other requester in one component instance
     * share this list object.
     */
    @FragmentScope
    @Provides
    static List<Article.DataBean> provideArticleList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static ArticleAdapter provideArticleAdapter(int layoutResId, List<Article.DataBean> list) {
        return new ArticleAdapter(layoutResId, list);
    }

    /**
     * This is an unqualified int binding, so a second unqualified int in the same component would
     * be a duplicate binding.
     */
    @FragmentScope
    @Provides
    static int provideResId() {
        return R.layout.item_article;
    }
}
