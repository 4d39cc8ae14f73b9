/*
 * Wires the evaluation-list screen for activity scope: an empty DataBean list and the
 * item_evaluate_list layout id feed provideShopEvaluateListAdapter, and ShopEvaluateListModel is
 * bound as the contract Model.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.contract.ShopEvaluateListContract;
import wellalio.kaytrip.com.mvp.model.ShopEvaluateListModel;
import wellalio.kaytrip.com.mvp.model.entity.EvaluationList;
import wellalio.kaytrip.com.mvp.ui.adapter.ShopEvaluateListAdapter;

/**
 * 评价模块
 *
 */

@dagger.Module
public abstract class ShopEvaluateListModule {

  @ActivityScope
  @Provides
  static List<EvaluationList.DataBean> provideShopEvaluateListList() {
    // Starts empty; under ActivityScope this one list instance is injected everywhere in the
    // activity component, including into the adapter provider.
    return new ArrayList<>();
  }

  @ActivityScope
  @Provides
  static ShopEvaluateListAdapter provideShopEvaluateListAdapter(int res, List<EvaluationList.DataBean> list) {
    return new ShopEvaluateListAdapter(res, list);
  }

  @ActivityScope
  @Provides
  static int provideShopEvaluateResId() {
    return R.layout.item_evaluate_list;
  }

  @Binds
  abstract ShopEvaluateListContract.Model bindShopEvaluateListModel(ShopEvaluateListModel model);
}
