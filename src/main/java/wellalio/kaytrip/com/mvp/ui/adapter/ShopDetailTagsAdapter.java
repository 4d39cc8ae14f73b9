/*
 * Shows a list of tag strings and draws the first two in the selected state, so their selector
 * styling marks them.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import wellalio.kaytrip.com.R;

public class ShopDetailTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShopDetailTagsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.textTag, item);
        TextView textTag = helper.getView(R.id.textTag);
        // Only positions 0 and 1 are drawn selected; a recycled row at a later position is cleared.
        if (helper.getAdapterPosition() < 2) {
            textTag.setSelected(true);
        } else {
            textTag.setSelected(false);
        }
    }
}
