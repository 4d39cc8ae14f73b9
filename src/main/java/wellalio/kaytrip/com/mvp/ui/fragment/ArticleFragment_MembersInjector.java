/*
 * Fills an ArticleFragment's injected fields from two providers. The presenter is set first
 * through the base fragment's injector, then the adapter is set. Each injectMembers call takes one
 * value from each provider with get(), so whether fragments share an instance depends on how each
 * provider is scoped.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.presenter.ArticlePresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.ArticleAdapter;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticlePresenter> mPresenterProvider;

  private final Provider<ArticleAdapter> articleAdapterProvider;

  public ArticleFragment_MembersInjector(Provider<ArticlePresenter> mPresenterProvider, Provider<ArticleAdapter> articleAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.articleAdapterProvider = articleAdapterProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticlePresenter> mPresenterProvider, Provider<ArticleAdapter> articleAdapterProvider) {
    return new ArticleFragment_MembersInjector(mPresenterProvider, articleAdapterProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Writes the package-private field directly, which is why that field on the fragment is not
    // private.
    injectArticleAdapter(instance, articleAdapterProvider.get());
  }

  /**
   * Static, so a value can be set on a fragment without building an injector.
   */
  public static void injectArticleAdapter(ArticleFragment instance, ArticleAdapter articleAdapter) {
    instance.articleAdapter = articleAdapter;
  }
}
