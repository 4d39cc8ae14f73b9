/*
 * Dagger module for the order list fragment that builds a MyOrderAdapter from the item_my_order
 * layout id and a new empty order list, and binds OrderListModel as the contract's Model
 * implementation.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.contract.OrderListContract;
import wellalio.kaytrip.com.mvp.model.OrderListModel;
import wellalio.kaytrip.com.mvp.model.entity.MyOrderList;
import wellalio.kaytrip.com.mvp.ui.adapter.MyOrderAdapter;

@Module
public abstract class OrderListModule {

    @FragmentScope
    @Provides
    static List<MyOrderList.DataBean> provideOrderList() {
        return new ArrayList<>();
    }

    /**
     * iResId is filled from provideResId and list from provideOrderList, so under fragment scope
     * the adapter receives the same list instance as any other consumer of that binding.
     */
    @FragmentScope
    @Provides
    static MyOrderAdapter provideMyOrderAdapter(int iResId, List<MyOrderList.DataBean> list) {
        return new MyOrderAdapter(iResId, list);
    }

    @FragmentScope
    @Provides
    static int provideResId() {
        return R.layout.item_my_order;
    }

    @Binds
    abstract OrderListContract.Model bindOrderListModel(OrderListModel model);
}
