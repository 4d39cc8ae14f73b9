/*
 * Creates ArticleAdapter objects. Each get() reads a layout id and an article list from the
 * providers given at construction and passes them to ArticleModule.provideArticleAdapter.
 */
package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.Article;
import wellalio.kaytrip.com.mvp.ui.adapter.ArticleAdapter;

public final class ArticleModule_ProvideArticleAdapterFactory
    implements Factory<ArticleAdapter> {
  /**
   * The Integer is unboxed to int when passed on, so a null from this provider throws
   * NullPointerException before the module method runs.
   */
  private final Provider<Integer> layoutResIdProvider;

  private final Provider<List<Article.DataBean>> listProvider;

  public ArticleModule_ProvideArticleAdapterFactory(
      Provider<Integer> layoutResIdProvider,
      Provider<List<Article.DataBean>> listProvider) {
    this.layoutResIdProvider = layoutResIdProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ArticleAdapter get() {
    return provideArticleAdapter(layoutResIdProvider.get(), listProvider.get());
  }

  /**
   * This factory holds providers, so unlike the dependency-free factories it returns a new
   * instance on each create() call.
   */
  public static ArticleModule_ProvideArticleAdapterFactory create(
      Provider<Integer> layoutResIdProvider,
      Provider<List<Article.DataBean>> listProvider) {
    return new ArticleModule_ProvideArticleAdapterFactory(layoutResIdProvider, listProvider);
  }

  public static ArticleAdapter provideArticleAdapter(
      int layoutResId, List<Article.DataBean> list) {
    // A null adapter from the module method throws NullPointerException carrying the quoted
    // message.
    return Preconditions.checkNotNull(
        ArticleModule.provideArticleAdapter(layoutResId, list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
