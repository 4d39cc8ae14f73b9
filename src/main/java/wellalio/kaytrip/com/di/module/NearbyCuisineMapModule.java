/*
 * Binds the map model and supplies an empty, fragment-scoped list of marker options, so every
 * injection site in one fragment component shares the same mutable list.
 */
package wellalio.kaytrip.com.di.module;

import com.amap.api.maps.model.MarkerOptions;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import wellalio.kaytrip.com.mvp.contract.NearbyCuisineMapContract;
import wellalio.kaytrip.com.mvp.model.NearbyCuisineMapModel;

@Module
public abstract class NearbyCuisineMapModule {

    @Binds
    abstract NearbyCuisineMapContract.Model bindNearbyCuisineMapModel(NearbyCuisineMapModel model);

    @FragmentScope
    @Provides
    static ArrayList<MarkerOptions> provideMarkerOptions() {
        return new ArrayList<>();
    }
}
