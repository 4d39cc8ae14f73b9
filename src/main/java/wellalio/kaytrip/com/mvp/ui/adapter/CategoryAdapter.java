/*
 * Renders a category column with one row per category. Each row shows the category name, a
 * highlight that follows the item's select flag, and a count badge. The select flag lives on the
 * data items, so changing the selection means updating those flags and rebinding the rows.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.CategoryGoodsList;

public class CategoryAdapter extends BaseQuickAdapter<CategoryGoodsList.DataBean, BaseViewHolder> {

    public CategoryAdapter(int layoutResId, List<CategoryGoodsList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryGoodsList.DataBean item) {
        helper.setText(R.id.textTitle, item.getCategory());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // highlight of its previous item.
        if (item.isSelect()) {
            helper.setBackgroundColor(R.id.viewCategory, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.textTitle, ContextCompat.getColor(mContext, R.color.textTwentyFour));
        } else {
            helper.setBackgroundColor(R.id.viewCategory, ContextCompat.getColor(mContext, R.color.color_F7F8F9));
            helper.setTextColor(R.id.textTitle, ContextCompat.getColor(mContext, R.color.color_4E4E4E));
        }

        // The badge appears only for a positive total: 2 shows "2" and 0 hides it. Appending an
        // empty string turns the int into text, because setText with a bare int is read as a
        // string resource id.
        if (item.getAllNum() > 0) {
            helper.setVisible(R.id.textNum, true);
            helper.setText(R.id.textNum, item.getAllNum() + "");
        } else {
            helper.setVisible(R.id.textNum, false);
        }
    }
}
