/*
 * Shows one country's cities grouped under initial letters in a pull-to-refresh list, and lets the
 * user switch country or search. initData wires the injected adapter, the empty view and the
 * refresh listener, then calls onRefresh, which asks the presenter for the country list. The
 * presenter answers through getCity, which refills countryCities and calls setCityList with the
 * country id saved in SPUtils. setCityList fills citiesBeans for that country, regroups it into
 * cityWithLetters and notifies the adapter. The injected lists are cleared and refilled in place
 * rather than reassigned, and the screen finishes itself on a "change_city" or "choose_city"
 * event.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.dialog.SearchCityPopupView;
import wellalio.kaytrip.com.app.loadmore.EmptyAndError;
import wellalio.kaytrip.com.app.utils.PinyinUtils;
import wellalio.kaytrip.com.di.component.DaggerCityPickComponent;
import wellalio.kaytrip.com.mvp.contract.CityPickContract;
import wellalio.kaytrip.com.mvp.model.entity.CitiesBean;
import wellalio.kaytrip.com.mvp.model.entity.CityPick;
import wellalio.kaytrip.com.mvp.model.entity.CityWithLetter;
import wellalio.kaytrip.com.mvp.presenter.CityPickPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.CityPickAdapter;

import org.simple.eventbus.Subscriber;

public class CityPickActivity extends BaseActivity<CityPickPresenter> implements CityPickContract.View, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout swipeLayout;
  @BindView(R.id.viewTitle)
  LinearLayout viewTitle;
  @BindView(R.id.textCountry)
  TextView textCountry;
  /**
   * Letters that define both the groups and their order; a city whose first letter, as PinyinUtils
   * returns it, is not in this array appears in no group.
   */
  @Inject
  String[] upper;
  @Inject
  List<CityWithLetter> cityWithLetters;
  @Inject
  List<CitiesBean> citiesBeans;
  @Inject
  List<CityPick.DataBean> countryCities;
  @Inject
  CityPickAdapter cityPickAdapter;

  @Inject
  SearchCityPopupView searchCityPopupView;

  private View notDataView;

  /**
   * Taken from the "is_change" extra and passed to both the adapter and the search popup.
   */
  private boolean changeCity;


  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerCityPickComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_city_pick;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("切换城市");
    changeCity=getIntent().getBooleanExtra("is_change",false);
    // Must run before setEmptyView below, since it creates notDataView; called later, the adapter
    // would get a null empty view.
    initRecycle();
    ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
    mRecyclerView.setAdapter(cityPickAdapter);
    cityPickAdapter.setEmptyView(notDataView);
    cityPickAdapter.setChange(changeCity);
    searchCityPopupView.setChange(changeCity);
    swipeLayout.setOnRefreshListener(this);
    swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
    // Calling onRefresh directly does not start the spinner, so it is switched on here;
    // hideLoading switches it off when the presenter finishes.
    swipeLayout.setRefreshing(true);
    onRefresh();
  }

  private void initRecycle(){
    // The empty view's retry action reloads through the same path as a pull-to-refresh.
    notDataView= EmptyAndError.getViewActivity(this,(ViewGroup) mRecyclerView.getParent(),"",()->{
        onRefresh();
    });
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
    swipeLayout.setRefreshing(false);
  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void getCity(List<CityPick.DataBean> dataBeans) {
    // Clears and refills the injected list so that the same list object is kept and only its
    // contents change.
    countryCities.clear();
    countryCities.addAll(dataBeans);
    // With no country saved yet, the default 0 is used, which falls back to the first country
    // unless an entry has id 0.
    setCityList(SPUtils.getInstance().getInt("country_id",0));
  }

  /**
   * Picks the country whose id matches and loads its cities; the loop does not stop at a match, so
   * if ids repeat, the last one wins. If nothing matches, it shows the first country and saves
   * that id. Example: saved id 5 with countries [3, 7] shows country 3 and stores 3 under
   * "country_id".
   */
  private void setCityList(int country_id){
    boolean select=false;
    for(CityPick.DataBean dataBean:countryCities){
      if(country_id==dataBean.getId()){
        citiesBeans.clear();
        citiesBeans.addAll(dataBean.getCity_list());
        textCountry.setText(dataBean.getCountry_cn());
        select=true;
      }
    }
    if(!select){
      citiesBeans.clear();
      citiesBeans.addAll(countryCities.get(0).getCity_list());
      textCountry.setText(countryCities.get(0).getCountry_cn());
      SPUtils.getInstance().put("country_id", countryCities.get(0).getId());
    }
    // For each letter in upper order, collects the cities whose local name starts with that letter
    // and skips empty groups. Example: upper [A, B, C] with initials B, A, B gives A(1) then B(2),
    // and no C group. Cities keep their citiesBeans order inside each group.
    cityWithLetters.clear();
    for(int i=0;i<upper.length;i++){
      List<CitiesBean> citiesBeanList=new ArrayList<>();
      for(CitiesBean citiesBean:citiesBeans){
        if(upper[i].equals(PinyinUtils.getFirstLetter(citiesBean.getName_local()))){
          citiesBeanList.add(citiesBean);
        }
      }
      if(citiesBeanList.size()>0){
        cityWithLetters.add(new CityWithLetter(upper[i],citiesBeanList));
      }
    }
    cityPickAdapter.notifyDataSetChanged();
  }

  @Override
  public void onRefresh() {
    mPresenter.countryCityList();
  }

  public static void startCityPickActivity(Context context,boolean changeCity) {
    Intent intent = new Intent(context, CityPickActivity.class);
    intent.putExtra("is_change",changeCity);
    context.startActivity(intent);
  }

  @Override
  public void onDestroy() {
    DefaultAdapter.releaseAllHolder(mRecyclerView);//super.onDestroy()之前调用该方法
    super.onDestroy();
  }

  @OnClick({R.id.textCountry, R.id.editSearch})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.textCountry:
        // Names are added in countryCities order, so the position returned by the picker indexes
        // the same entry in countryCities.
        List<String> stringList=new ArrayList<>();
        for(CityPick.DataBean dataBean:countryCities){
          stringList.add(dataBean.getCountry_cn());
        }
        String[] countryStr=stringList.toArray(new String[0]);
        new XPopup.Builder(this)
                .asBottomList("请选择国家", countryStr,
                        new OnSelectListener() {
                          @Override
                          public void onSelect(int position, String text) {
                            // Saves the chosen id first, so that the next refresh, which reads
                            // "country_id" in getCity, reopens this country.
                            SPUtils.getInstance().put("country_id",countryCities.get(position).getId());
                            setCityList(countryCities.get(position).getId());
                          }
                        })
                .show();
        break;
      case R.id.editSearch:
        // The same injected popup instance is shown each time the search field is tapped.
        new XPopup.Builder(this)
                .atView(viewTitle)  // 依附于标题栏显示
                .autoOpenSoftInput(true)  // 是否自动显示软键盘
                .asCustom(searchCityPopupView)
                .show();
        break;
    }
  }

  /**
   * Both event handlers only close the screen; the String payload is ignored.
   */
  @Subscriber(tag = "change_city")
  private void changeCity(String s) {
    finish();
  }

  @Subscriber(tag = "choose_city")
  private void chooseCity(String s) {
    finish();
  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
