/*
 * Lists cities grouped by initial letter: each row shows the letter and a nested list of that
 * letter's cities. Tapping a city saves its id and names through SPUtils and posts an empty
 * EventBus message. The isChange flag decides which set of keys and which tag are used.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.view.ListViewForScrollView;
import wellalio.kaytrip.com.mvp.model.entity.CitiesBean;
import wellalio.kaytrip.com.mvp.model.entity.CityWithLetter;

import org.simple.eventbus.EventBus;

public class CityPickAdapter extends BaseQuickAdapter<CityWithLetter, BaseViewHolder> {

    public CityPickAdapter(int layoutResId, List<CityWithLetter> data) {
        super(layoutResId, data);
    }

    /**
     * When false, taps write the *_choose keys and post "choose_city"; when true, they write the
     * plain keys and post "change_city". The flag is read at click time, so calling setChange also
     * affects rows that are already bound.
     */
    private boolean isChange=false;

    public void setChange(boolean change) {
        isChange = change;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CityWithLetter item) {
        helper.setText(R.id.textTitle, item.getLetter());
        ListViewForScrollView listViewForScrollView = helper.getView(R.id.listCity);
        // The inner list shows getName_local, while the values saved on a tap also include the id
        // and the other names.
        listViewForScrollView.setAdapter(new CommonAdapter<CitiesBean>(mContext, R.layout.item_city_pick_city, item.getData()) {
            @Override
            protected void convert(ViewHolder helper, CitiesBean item, int position) {
                helper.setText(R.id.textCity, item.getName_local());
            }
        });
        listViewForScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position counts within this letter's cities, the same list the inner adapter
                // wraps, so item.getData().get(position) is the tapped city; the id is stored as a
                // string.
                if(isChange){
                    SPUtils.getInstance().put("city_id", item.getData().get(position).getId() + "");
                    SPUtils.getInstance().put("city_name", item.getData().get(position).getName_cn());
                    SPUtils.getInstance().put("city_name_en", item.getData().get(position).getName_en());
                    SPUtils.getInstance().put("city_name_local", item.getData().get(position).getName_local());
                    EventBus.getDefault().post("", "change_city");
                }else {
                    SPUtils.getInstance().put("city_id_choose", item.getData().get(position).getId() + "");
                    SPUtils.getInstance().put("city_name_choose", item.getData().get(position).getName_cn());
                    SPUtils.getInstance().put("city_name_en_choose", item.getData().get(position).getName_en());
                    SPUtils.getInstance().put("city_name_local_choose", item.getData().get(position).getName_local());
                    EventBus.getDefault().post("", "choose_city");
                }
            }
        });
    }
}
