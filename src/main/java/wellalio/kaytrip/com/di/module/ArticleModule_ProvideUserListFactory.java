package wellalio.kaytrip.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.Article;

public final class ArticleModule_ProvideUserListFactory
    implements Factory<List<Article.DataBean>> {
  /**
   * Stateless, so create() hands out this one instance, while each get() still returns a new list
   * from the module.
   */
  private static final ArticleModule_ProvideUserListFactory INSTANCE =
      new ArticleModule_ProvideUserListFactory();

  @Override
  public List<Article.DataBean> get() {
    return provideUserList();
  }

  public static ArticleModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<Article.DataBean> provideUserList() {
    return Preconditions.checkNotNull(
        ArticleModule.provideUserList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
