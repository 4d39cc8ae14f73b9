/*
 * Supplies article lists by calling ArticleModule.provideArticleList. It caches nothing, so each
 * get() returns a new empty list, and a null result throws NullPointerException.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.Article;

public final class ArticleModule_ProvideArticleListFactory
    implements Factory<List<Article.DataBean>> {
  /**
   * With no dependencies or state, create() hands every caller this single instance.
   */
  private static final ArticleModule_ProvideArticleListFactory INSTANCE =
      new ArticleModule_ProvideArticleListFactory();

  @Override
  public List<Article.DataBean> get() {
    return provideArticleList();
  }

  public static ArticleModule_ProvideArticleListFactory create() {
    return INSTANCE;
  }

  public static List<Article.DataBean> provideArticleList() {
    return Preconditions.checkNotNull(
        ArticleModule.provideArticleList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
