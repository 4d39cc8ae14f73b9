/*
 * Fills CollectionFragment's injected fields from three providers: the presenter through the base
 * fragment's injector, then the favorites list and the adapter. Each injectMembers call takes one
 * value from every provider, so whether instances are shared depends on how the providers are
 * scoped.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.model.entity.Favorites;
import wellalio.kaytrip.com.mvp.presenter.CollectionPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.CollectionAdapter;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<CollectionPresenter> mPresenterProvider;

  private final Provider<List<Favorites.DataBean>> dataBeansProvider;

  private final Provider<CollectionAdapter> collectionAdapterProvider;

  public CollectionFragment_MembersInjector(
      Provider<CollectionPresenter> mPresenterProvider,
      Provider<List<Favorites.DataBean>> dataBeansProvider,
      Provider<CollectionAdapter> collectionAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dataBeansProvider = dataBeansProvider;
    this.collectionAdapterProvider = collectionAdapterProvider;
  }

  public static MembersInjector<CollectionFragment> create(
      Provider<CollectionPresenter> mPresenterProvider,
      Provider<List<Favorites.DataBean>> dataBeansProvider,
      Provider<CollectionAdapter> collectionAdapterProvider) {
    return new CollectionFragment_MembersInjector(
        mPresenterProvider, dataBeansProvider, collectionAdapterProvider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // The presenter field belongs to BaseFragment, so its own injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDataBeans(instance, dataBeansProvider.get());
    injectCollectionAdapter(instance, collectionAdapterProvider.get());
  }

  /**
   * These static setters assign the fragment's fields directly, which requires those fields to be
   * non-private.
   */
  public static void injectDataBeans(
      CollectionFragment instance, List<Favorites.DataBean> dataBeans) {
    instance.dataBeans = dataBeans;
  }

  public static void injectCollectionAdapter(
      CollectionFragment instance, CollectionAdapter collectionAdapter) {
    instance.collectionAdapter = collectionAdapter;
  }
}
