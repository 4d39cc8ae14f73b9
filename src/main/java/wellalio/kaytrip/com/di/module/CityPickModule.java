/*
 * Dagger module for the city picker. It binds CityPickModel as the model and supplies the letter
 * index, the lists the screen fills, the grouped-city adapter and the search popup. Because the
 * lists are activity-scoped, the adapter and popup receive the same list instances the activity
 * gets injected.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.dialog.SearchCityPopupView;
import wellalio.kaytrip.com.mvp.contract.CityPickContract;
import wellalio.kaytrip.com.mvp.model.CityPickModel;
import wellalio.kaytrip.com.mvp.model.entity.CitiesBean;
import wellalio.kaytrip.com.mvp.model.entity.CityPick;
import wellalio.kaytrip.com.mvp.model.entity.CityWithLetter;
import wellalio.kaytrip.com.mvp.ui.adapter.CityPickAdapter;

@Module
public abstract class CityPickModule {

    @Binds
    abstract CityPickContract.Model bindCityPickModel(CityPickModel model);

    @Provides
    static String[] provideLetterList() {
        // Cities are grouped in this order by the upper-case first letter of their local name.
        return new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    }

    @ActivityScope
    @Provides
    static List<CityWithLetter> provideCityList() {
        // Activity-scoped so the adapter shows the list the activity refills.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static List<CitiesBean> provideCities() {
        // Activity-scoped so the search popup filters the cities the activity fills.
        return new ArrayList<>();
    }

    /**
     * Unscoped, unlike the two lists above: every injection site receives a separate empty list.
     */
    @Provides
    static List<CityPick.DataBean> provideCountryCities() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static CityPickAdapter provideCityPickAdapter(List<CityWithLetter> cityWithLetters) {
        return new CityPickAdapter(R.layout.item_city_pick, cityWithLetters);
    }

    @ActivityScope
    @Provides
    static SearchCityPopupView provideSearchCity(CityPickContract.View view, List<CitiesBean> citiesBeans) {
        return new SearchCityPopupView(view.getActivity(), citiesBeans);
    }
}
