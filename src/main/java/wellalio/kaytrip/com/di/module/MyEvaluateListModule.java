/*
 * Supplies activity-scoped pieces for the user's evaluation list: the model binding, an empty
 * backing list, the row layout id and an adapter built from those two. Because all three providers
 * share the activity scope, the adapter constructor and any other injection site in that component
 * receive the same list instance.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.contract.MyEvaluateListContract;
import wellalio.kaytrip.com.mvp.model.MyEvaluateListModel;
import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopEvaluateListAdapter;

@Module
public abstract class MyEvaluateListModule {


    @Binds
    abstract MyEvaluateListContract.Model bindMyEvaluateListModel(MyEvaluateListModel model);

    @ActivityScope
    @Provides
    static List<EvaluationList.DataBean> provideShopEvaluateListList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static ShopEvaluateListAdapter provideShopEvaluateListAdapter(int layoutResId, List<EvaluationList.DataBean> list) {
        return new ShopEvaluateListAdapter(layoutResId, list);
    }

    /**
     * Unqualified int binding, so any other unqualified int provided in this component would clash
     * with it as a duplicate binding.
     */
    @ActivityScope
    @Provides
    static int provideShopEvaluateResId() {
        return R.layout.item_evaluate_list;
    }
}
