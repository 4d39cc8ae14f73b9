/*
 * Supplies fragment-scoped pieces for the nearby cuisine list: the model binding, an empty backing
 * list, the row layout id and an adapter built from those two. With all of them in one fragment
 * scope, the adapter constructor and any other injection site in the component get the same list
 * instance.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.contract.NearbyCuisineListContract;
import wellalio.kaytrip.com.mvp.model.NearbyCuisineListModel;
import wellalio.kaytrip.com.mvp.model.entity.NearStores;
import wellalio.kaytrip.com.mvp.ui.adapter.NearbyCuisineListAdapter;

@Module
public abstract class NearbyCuisineListModule {


    @FragmentScope
    @Provides
    static List<NearStores.DataBean> provideNearStoreList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static NearbyCuisineListAdapter provideNearbyCuisineListAdapter(int layoutResId, List<NearStores.DataBean> list) {
        return new NearbyCuisineListAdapter(layoutResId, list);
    }

    /**
     * Unqualified int binding, so a second unqualified int in this component would be reported as
     * a duplicate binding.
     */
    @FragmentScope
    @Provides
    static int provideResId() {
        return R.layout.item_collection;
    }

    @Binds
    abstract NearbyCuisineListContract.Model bindNearbyCuisineListModel(NearbyCuisineListModel model);
}
