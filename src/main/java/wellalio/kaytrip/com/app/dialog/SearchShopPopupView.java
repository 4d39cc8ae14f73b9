/*
 * A part-shadow popup that offers a keyword search box and a wrapping grid of hot tags. The
 * constructor only stores the tag data, and onCreate turns it into the tag list. Tapping a tag
 * dismisses the popup and opens ShopListActivity with that tag. The search icon opens
 * ShopSearchActivity with the typed text, or shows a toast if the box is empty. Cancel only
 * dismisses the popup.
 */
package wellalio.kaytrip.com.app.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.HotTags;
import wellalio.kaytrip.com.mvp.ui.activity.ShopListActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopSearchActivity;
import wellalio.kaytrip.com.mvp.ui.adapter.HotTagsAdapter;

/**
 * 搜索
 */
public class SearchShopPopupView extends PartShadowPopupView {
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private HotTagsAdapter hotTagsAdapter;

    private List<HotTags.DataBean> dataBeans;

    /**
     * dataBeans is first read in onCreate, so it must be non-null by then or the loop there
     * throws.
     */
    public SearchShopPopupView(Context context, List<HotTags.DataBean> dataBeans) {
        super(context);
        this.dataBeans = dataBeans;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must run before mRecyclerView is touched below, because binding is what fills
        // these fields.
        ButterKnife.bind(this);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Row direction with wrapping lets the tags flow left to right and break onto new lines
        // like chips.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        // The adapter is built from this list, so the click position i indexes the same tag in
        // hotTags.
        List<String> hotTags = new ArrayList<>();
        for (HotTags.DataBean dataBean : dataBeans) {
            hotTags.add(dataBean.getTag());
        }
        hotTagsAdapter = new HotTagsAdapter(R.layout.item_hot_tag, hotTags);
        mRecyclerView.setAdapter(hotTagsAdapter);
        hotTagsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                dismiss();
                // The tag fills both the second and fifth arguments, and the other slots get empty
                // strings.
                ShopListActivity.startShopListActivity(getContext(), hotTags.get(i), "",
                        "", hotTags.get(i), "");

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_search;
    }


    @OnClick({R.id.imageSearch, R.id.textCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageSearch:
                // TextUtils.isEmpty is true for null or zero-length text, so text made only of
                // spaces still passes and is searched.
                if (!TextUtils.isEmpty(editSearch.getText())) {
                    dismiss();
                    // The same typed string is passed as both arguments.
                    ShopSearchActivity.startShopSearchActivity(getContext(), editSearch.getText().toString(), editSearch.getText().toString());
                } else {
                    ToastUtils.showShort("请输入关键字！");
                }
                break;
            case R.id.textCancel:
                dismiss();
                break;
        }
    }
}
