/*
 * A plain ListView adapter for city search results that shows each city's getName_cn value in the
 * textCity view; the grouped pick list shows getName_local instead.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.CitiesBean;

public class CitySearchAdapter extends CommonAdapter<CitiesBean> {


    public CitySearchAdapter(Context context, int layoutId, List<CitiesBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CitiesBean item, int position) {
        holder.setText(R.id.textCity, item.getName_cn());
    }
}
