/*
 * Shows each hot tag with its store count in parentheses; for example, tag "Pizza" with 12 stores
 * reads "Pizza(12)".
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.HotTags;

public class TagListAdapter extends BaseQuickAdapter<HotTags.DataBean, BaseViewHolder> {
    public TagListAdapter(int layoutResId, List<HotTags.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTags.DataBean item) {
        // Concatenation yields a CharSequence, so the count is never read as a string resource id.
        helper.setText(R.id.textTag, item.getTag() + "(" + item.getStore_num() + ")");
    }
}
