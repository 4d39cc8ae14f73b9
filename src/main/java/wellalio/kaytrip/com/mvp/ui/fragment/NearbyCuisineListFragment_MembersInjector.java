/*
 * Injects two members into a NearbyCuisineListFragment: the presenter, through the base fragment's
 * setter, and the list adapter, written straight into its field. Each injection calls get() on
 * both providers, presenter first.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import wellalio.kaytrip.com.mvp.presenter.NearbyCuisineListPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.NearbyCuisineListAdapter;

public final class NearbyCuisineListFragment_MembersInjector implements MembersInjector<NearbyCuisineListFragment> {
    private final Provider<NearbyCuisineListPresenter> mPresenterProvider;
    /**
     * Supplies the adapter that the fragment wires up in lazyLoadData.
     */
    private final Provider<NearbyCuisineListAdapter> nearbyCuisineListAdapterProvider;

    public NearbyCuisineListFragment_MembersInjector(Provider<NearbyCuisineListPresenter> mPresenterProvider, Provider<NearbyCuisineListAdapter> nearbyCuisineListAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.nearbyCuisineListAdapterProvider = nearbyCuisineListAdapterProvider;
    }

    public static MembersInjector<NearbyCuisineListFragment> create(Provider<NearbyCuisineListPresenter> mPresenterProvider, Provider<NearbyCuisineListAdapter> nearbyCuisineListAdapterProvider) {
        return new NearbyCuisineListFragment_MembersInjector(mPresenterProvider, nearbyCuisineListAdapterProvider);
    }

    @Override
    public void injectMembers(NearbyCuisineListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectNearbyCuisineListAdapter(instance, nearbyCuisineListAdapterProvider.get());
    }

    /**
     * Assigns the field directly, which works only because the field has no access modifier and
     * this class shares its package.
     */
    public static void injectNearbyCuisineListAdapter(NearbyCuisineListFragment instance, NearbyCuisineListAdapter nearbyCuisineListAdapter) {
        instance.nearbyCuisineListAdapter = nearbyCuisineListAdapter;
    }
}
