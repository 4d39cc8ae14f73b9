/*
 * Sets up the collection fragment. It binds CollectionModel as the contract model and supplies one
 * fragment-scoped favorites list, the item layout id and a CollectionAdapter built from those two.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.contract.CollectionContract;
import wellalio.kaytrip.com.mvp.model.CollectionModel;
import wellalio.kaytrip.com.mvp.model.entity.Favorites;
import wellalio.kaytrip.com.mvp.ui.adapter.CollectionAdapter;

@Module
public abstract class CollectionModule {

    @Binds
    abstract CollectionContract.Model bindCollectionModel(CollectionModel model);

    /**
     * The list starts empty; within one fragment scope the same instance reaches every injection
     * point, including the adapter.
     */
    @FragmentScope
    @Provides
    static List<Favorites.DataBean> provideFavoriteList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static CollectionAdapter provideCollectionAdapter( int layoutResId, List<Favorites.DataBean> list) {
        return new CollectionAdapter(layoutResId, list);
    }

    /**
     * Supplies the int that provideCollectionAdapter takes as its layoutResId.
     */
    @FragmentScope
    @Provides
    static int provideResId() {
        return R.layout.item_collection;
    }

}
