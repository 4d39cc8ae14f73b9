/*
 * Binds MyItem entries into rows, putting the title text in textTitle and the drawable resource id
 * from getRes() into imageImg.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.MyItem;

public class MainAdapter extends BaseQuickAdapter<MyItem, BaseViewHolder> {
    public MainAdapter(int layoutResId, List<MyItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyItem item) {
        helper.setText(R.id.textTitle, item.getTitle());
        helper.setImageResource(R.id.imageImg, item.getRes());
    }
}
