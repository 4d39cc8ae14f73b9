/*
 * Binds MyItem rows that each show a title and an icon, with extras chosen by getItemType(). Type
 * 3 shows a header view. Type 4 uses a different title color, shows the score and hides the right
 * arrow. The score is a single value shared by the whole adapter and is set with setScore.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.MyItem;

public class MyAdapter extends BaseQuickAdapter<MyItem, BaseViewHolder> {

    public MyAdapter(int layoutResId, List<MyItem> data) {
        super(layoutResId, data);
    }

    /**
     * 设置评分
     *
     * @param score 评分
     */
    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Shown only by type 4 rows; setScore triggers no refresh, so rows already bound keep the old
     * text until they are rebound.
     */
    private String score;

    @Override
    protected void convert(BaseViewHolder helper, MyItem item) {
        helper.setText(R.id.textTitle, item.getTitle());
        helper.setImageResource(R.id.imageImg, item.getRes());

        // Type 3 rows show the header view; a recycled row of another type hides it again.
        helper.setGone(R.id.viewHeader, item.getItemType() == 3);

        if (item.getItemType() == 4) {
            helper.setTextColor(R.id.textTitle, ContextCompat.getColor(mContext, R.color.backgroundSecond));
            helper.setText(R.id.textScore, score);
            helper.setGone(R.id.imageRight, false);
        } else {
            // Every other type resets the color, clears the score and shows the arrow again,
            // because rows are recycled across types.
            helper.setTextColor(R.id.textTitle, ContextCompat.getColor(mContext, R.color.textFive));
            helper.setText(R.id.textScore, "");
            helper.setGone(R.id.imageRight, true);
        }
    }
}
