/*
 * Shows each tag string in the textTag view of the given row layout; the items are plain strings,
 * so no entity class is involved.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import wellalio.kaytrip.com.R;

public class HotTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotTagsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.textTag, item);
    }
}
