/*
 * Lists hot tags and opens the shop list for a tapped tag. initData sets up the RecyclerView with
 * the injected adapter, registers the item click and then asks the presenter for the tags. The
 * activity itself never adds rows to the adapter.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.di.component.DaggerHotTagsComponent;
import wellalio.kaytrip.com.mvp.contract.HotTagsContract;
import wellalio.kaytrip.com.mvp.presenter.HotTagsPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.TagListAdapter;

/**
 * All hot tags with their shop counts; a tag opens the shops that carry it.
 */
public class HotTagsActivity extends BaseActivity<HotTagsPresenter> implements HotTagsContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Attached to the RecyclerView in initData and read back on each click.
     */
    @Inject
    TagListAdapter tagListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHotTagsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hot_tags;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("热门标签");
        // Gives the list a vertical linear layout before the adapter is attached.
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.setAdapter(tagListAdapter);
        // The position indexes the adapter's current data, so the tag comes from the row the user
        // tapped.
        tagListAdapter.setOnItemClickListener((adapter, view, position) -> {
            String tag = tagListAdapter.getData().get(position).getTag();
            // The tag text goes in as both the second and the fifth argument; the other three are
            // empty strings.
            ShopListActivity.startShopListActivity(this, tag, "", "", tag, "");
        });
        // Requested last, after the adapter and its click listener are in place.
        mPresenter.hotTags();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public static void startHotTagsActivity(Context context) {
        context.startActivity(new Intent(context, HotTagsActivity.class));
    }
}
