/*
 * Shows the order screen: a status-bar spacer, a tab strip and a pager of five OrderListFragment
 * pages, each created with a different filter string. initData runs after the bound views are set,
 * sizes the spacer, then builds the pager. The tab strip takes its titles from the pager adapter.
 * The two lists in initTabLayout are paired by index, so a tab title and its page must be added at
 * the same position.
 */
package wellalio.kaytrip.com.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.di.component.DaggerMyOrderComponent;
import wellalio.kaytrip.com.mvp.contract.MyOrderContract;
import wellalio.kaytrip.com.mvp.presenter.MyOrderPresenter;

public class MyOrderFragment extends BaseFragment<MyOrderPresenter> implements MyOrderContract.View {
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Root view kept so the layout is inflated only once per fragment instance.
     */
    private View mInflate;

    public static MyOrderFragment newInstance() {
        return new MyOrderFragment();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the cached root, detaching it from any previous container first, since a view
        // cannot be added to a second parent.
        if (null == mInflate) {
            mInflate = inflater.inflate(R.layout.fragment_my_order, container, false);
        }
        ViewGroup mViewGroup = (ViewGroup) mInflate.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The spacer height equals the status bar height so the tabs sit below the bar.
        layoutParams.height = BarUtils.getStatusBarHeight();
        viewBar.setLayoutParams(layoutParams);
        initTabLayout();
    }

    /**
     * 设置切換
     */
    private void initTabLayout() {
        final List<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("已付款");
        titleList.add("完成");
        titleList.add("已取消");
        final List<Fragment> fragmentList = new ArrayList<>();
        // One argument per tab index: "" for the first tab, then "1", "2", "3" and "0"; the title
        // at the same index in titleList labels each page.
        fragmentList.add(OrderListFragment.newInstance(""));
        fragmentList.add(OrderListFragment.newInstance("1"));
        fragmentList.add(OrderListFragment.newInstance("2"));
        fragmentList.add(OrderListFragment.newInstance("3"));
        fragmentList.add(OrderListFragment.newInstance("0"));
        // With a limit of 5 and five pages, every page stays alive, so switching tabs does not
        // rebuild any list.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Uses the child fragment manager because the pages live inside this fragment, not
        // directly in the activity.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            // Delegates unchanged to the default page removal.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        // Creates one tab per page from getPageTitle and keeps tab selection and paging in step.
        tabLayout.setupWithViewPager(viewPager);//联动
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
}
