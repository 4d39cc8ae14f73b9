/*
 * Shows a store's goods as two linked lists: categories on one side and goods grouped by category
 * on the other, with item quantities changed through event-bus messages. onCreate reads the store
 * id from the arguments, and onRefresh passes it to the presenter. The presenter delivers
 * categories through getCategoryGoodsList, which refills datas. The goods adapter and the
 * dataBeans list are injected. The two lists are linked by index: scrolling the goods list selects
 * the category at the first visible goods row, and tapping category i scrolls the goods list to
 * row i. Add and reduce events change counts in dataBeans. The per-category totals are then
 * rewritten into datas, and every item with a positive count is posted under the "StoreProducts"
 * tag.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.loadmore.EmptyAndError;
import wellalio.kaytrip.com.di.component.DaggerCategoryGoodsComponent;
import wellalio.kaytrip.com.mvp.contract.CategoryGoodsContract;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;
import wellalio.kaytrip.com.mvp.presenter.CategoryGoodsPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.CategoryAdapter;
import wellalio.kaytrip.com.mvp.ui.adapter.CategoryListAdapter;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CategoryGoodsFragment extends BaseFragment<CategoryGoodsPresenter> implements CategoryGoodsContract.View {
    @BindView(R.id.listCategory)
    RecyclerView listCategory;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initData over datas rather than injected, so a new one is built each time the
     * view is set up.
     */
    CategoryAdapter categoryAdapter;

    @Inject
    CategoryListAdapter categoryListAdapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Injected goods data that add, reduce, setNum and setAllNum index into. setNum writes total i
     * into datas.get(i), so datas must have at least as many entries as this list.
     */
    @Inject
    List<CategoryGoodsList.DataBean> dataBeans;
    private View notDataView;
    private String store_id;
    /**
     * Category rows shown on the side. The list is cleared and refilled in place, so
     * categoryAdapter keeps the same list reference.
     */
    List<CategoryGoodsList.DataBean> datas = new ArrayList<>();
    /**
     * First visible goods position, used directly as the index of the category to select.
     */
    private int scrollPos = 0;


    public static CategoryGoodsFragment newInstance(String storeId) {
        CategoryGoodsFragment fragment = new CategoryGoodsFragment();
        Bundle args = new Bundle();
        args.putString("store_id", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    private View mInflate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, store_id stays null and is passed to storeProducts as null.
        if (getArguments() != null) {
            store_id = getArguments().getString("store_id");
        }

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCategoryGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same reuse pattern as elsewhere: inflate once, then detach the cached root from any old
        // parent before returning it.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_category_goods, container, false);
        }

        ViewGroup group = (ViewGroup) mInflate.getParent();
        if (group != null) {
            group.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArmsUtils.configRecyclerView(listCategory, new LinearLayoutManager(mContext));
        categoryAdapter = new CategoryAdapter(R.layout.item_category_list, datas);
        listCategory.setAdapter(categoryAdapter);

        // Empty view for the goods list; tapping it reloads the store's products.
        notDataView = EmptyAndError.getViewTopFragment(CategoryGoodsFragment.this, (ViewGroup) mRecyclerView.getParent(), "", () -> {
            onRefresh();
        });
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));

        // Two footers are inflated because one view cannot be added to both adapters. The injected
        // goods adapter outlives a recreated view, so its earlier footer goes first.
        View goodsFoot = getLayoutInflater().inflate(R.layout.view_category_foot, (ViewGroup) mRecyclerView.getParent(), false);
        View categoryFoot = getLayoutInflater().inflate(R.layout.view_category_foot, (ViewGroup) mRecyclerView.getParent(), false);
        categoryListAdapter.removeAllFooterView();
        categoryListAdapter.addFooterView(goodsFoot);
        categoryAdapter.addFooterView(categoryFoot);
        mRecyclerView.setAdapter(categoryListAdapter);


        // On idle or drag, the category matching the first visible goods row is highlighted.
        // Settling is ignored. A reused view keeps its list, so the earlier listener goes first.
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This cast relies on the LinearLayoutManager that was set on mRecyclerView above.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    scrollPos = layoutManager.findFirstVisibleItemPosition();
                    setListCategory();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    scrollPos = layoutManager.findFirstVisibleItemPosition();
                    setListCategory();
                    break;
                default:
                    break;
                }
            }
        });
        // Tapping a category clears every selection, marks the tapped one and scrolls the goods
        // list to the same index. For example, tapping category 3 brings goods row 3 into view.
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CategoryGoodsList.DataBean dataBean : datas) {
                    dataBean.setSelect(false);
                }
                datas.get(position).setSelect(true);
                categoryAdapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(position);
            }
        });

        // Starts the first load for this store once the views and listeners are in place.
        onRefresh();
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // swipeLayout may already have been cleared by unbinding when the loading callback
        // arrives, so it is checked before use.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    private void onRefresh() {
        // The no-data view is installed before the request, so an empty result shows it.
        categoryListAdapter.setEmptyView(notDataView);
        mPresenter.storeProducts(store_id);
    }

    @Override
    public Context getCategoryContext() {
        return mContext;
    }

    @Override
    public void getCategoryGoodsList(List<CategoryGoodsList.DataBean> list) {
        // Replaces the contents in place and reapplies the selection for the current scrollPos.
        datas.clear();
        datas.addAll(list);
        setListCategory();
    }


    /**
     * Leaves exactly one category selected. On an empty list nothing is selected and no refresh is
     * triggered. A scrollPos past a shorter reloaded list selects the last category.
     */
    private void setListCategory() {
        for (CategoryGoodsList.DataBean bean : datas) {
            bean.setSelect(false);
        }
        if (datas.size() > 0) {
            datas.get(Math.min(scrollPos, datas.size() - 1)).setSelect(true);
            categoryAdapter.notifyDataSetChanged();
        }

    }

    //加加
    @Subscriber(tag = "add")
    private void add(JSONObject jsonObject) throws JSONException {
        // The payload gives the category index (itemPos), the item index inside that category
        // (pos) and the count before the change (num). For example, num 2 is stored as 3.
        int itemPos = jsonObject.getInt("itemPos");
        int pos = jsonObject.getInt("pos");
        int num = jsonObject.getInt("num");
        // The new count comes from the payload's num, not from the stored count.
        dataBeans.get(itemPos).getList().get(pos).setNum(num + 1);
        // Only the affected category row of the goods list is redrawn. setNum must run before
        // setAllNum, so the side totals are updated before the basket is posted.
        categoryListAdapter.notifyItemChanged(itemPos);
        setNum();
        setAllNum();

    }

    //减减
    @Subscriber(tag = "Reduce")
    private void reduce(JSONObject jsonObject) throws JSONException {
        // Same payload as add, but one is subtracted. For example, num 2 is stored as 1.
        int itemPos = jsonObject.getInt("itemPos");
        int pos = jsonObject.getInt("pos");
        int num = jsonObject.getInt("num");
        dataBeans.get(itemPos).getList().get(pos).setNum(num - 1);
        categoryListAdapter.notifyItemChanged(itemPos);
        setNum();
        setAllNum();
    }

    /**
     * 单类商品总数
     */
    private void setNum() {
        // For each category i, the item counts are summed and written to datas.get(i). For
        // example, counts 1, 0 and 2 give a total of 3.
        for (int i = 0; i < dataBeans.size(); i++) {
            int num = 0;
            for (CategoryGoodsList.DataBean.ListBean listBean : dataBeans.get(i).getList()) {
                num += listBean.getNum();
            }
            datas.get(i).setAllNum(num);
        }
        categoryAdapter.notifyDataSetChanged();

    }

    /**
     * 商品总数
     */
    private void setAllNum() {
        // A new list is built each time from every item with a count above zero across all
        // categories. When all counts are zero, an empty list is still posted.
        List<CategoryGoodsList.DataBean.ListBean> listBeanList = new ArrayList<>();
        for (CategoryGoodsList.DataBean dataBean : dataBeans) {
            for (CategoryGoodsList.DataBean.ListBean listBean : dataBean.getList()) {
                if (listBean.getNum() > 0) {
                    listBeanList.add(listBean);
                }
            }
        }
        EventBus.getDefault().post(listBeanList, "StoreProducts");
    }
}
