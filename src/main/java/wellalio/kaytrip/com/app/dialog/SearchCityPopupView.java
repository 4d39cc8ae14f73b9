/*
 * Drops down a popup with a search box and a list of the cities, from the list given to the
 * constructor, whose Chinese name contains the typed text. Each edit rebuilds searchBeans, which
 * the adapter shows directly. Tapping a result dismisses the popup, stores that city in SPUtils
 * and posts an EventBus event. setChange decides which set of keys and which event tag are used;
 * it is read only at the tap, so it can be called any time before.
 */
package wellalio.kaytrip.com.app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.CitiesBean;
import wellalio.kaytrip.com.mvp.ui.adapter.CitySearchAdapter;

import org.simple.eventbus.EventBus;

public class SearchCityPopupView extends PartShadowPopupView {

    @BindView(R.id.listCity)
    ListView listCity;
    @BindView(R.id.editSearch)
    EditText editSearch;


    private CitySearchAdapter citySearchAdapter;

    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private List<CitiesBean> searchBeans = new ArrayList<>();
    private boolean isChange = false;
    /**
     * Kept as given, without copying; it must be non-null once the user starts typing.
     */
    private List<CitiesBean> citiesBeans;

    public SearchCityPopupView(Context context, List<CitiesBean> citiesBeans) {
        super(context);
        this.citiesBeans = citiesBeans;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_city_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);


        citySearchAdapter = new CitySearchAdapter(getContext(), R.layout.item_city_pick_search, searchBeans);
        listCity.setAdapter(citySearchAdapter);
        // Position i indexes searchBeans because the adapter shows exactly that list in that
        // order.
        listCity.setOnItemClickListener((adapterView, view, i, l) -> {
            dismiss();
            // Change mode writes city_id and three names, including the local one, and then posts
            // change_city. Choose mode writes the _choose keys without a local name and posts
            // choose_city. The id is stored as a string by appending "".
            if (isChange) {
                SPUtils.getInstance().put("city_id", searchBeans.get(i).getId() + "");
                SPUtils.getInstance().put("city_name", searchBeans.get(i).getName_cn());
                SPUtils.getInstance().put("city_name_en", searchBeans.get(i).getName_en());
                SPUtils.getInstance().put("city_name_local", searchBeans.get(i).getName_local());
                EventBus.getDefault().post("", "change_city");
            } else {
                SPUtils.getInstance().put("city_id_choose", searchBeans.get(i).getId() + "");
                SPUtils.getInstance().put("city_name_choose", searchBeans.get(i).getName_cn());
                SPUtils.getInstance().put("city_name_en_choose", searchBeans.get(i).getName_en());
                EventBus.getDefault().post("", "choose_city");
            }
        });


        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Results are cleared on every edit, so an empty box shows no cities rather than
                // all of them. Matching is a plain substring test: typing 京 against 北京, 南京 and 上海
                // leaves 北京 and 南京.
                searchBeans.clear();
                if (s.length() > 0) {
                    for (CitiesBean bean : citiesBeans) {
                        if (bean.getName_cn().contains(s.toString())) {
                            searchBeans.add(bean);
                        }
                    }
                }
                // The adapter is notified only after the list has been fully refilled.
                citySearchAdapter.notifyDataSetChanged();
            }
        });
    }
}
