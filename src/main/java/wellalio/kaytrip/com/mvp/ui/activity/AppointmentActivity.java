/*
 * Collects a seat reservation and sends it through the presenter. The calendar opens on today and
 * allows no earlier day. The time comes from a bottom list built from the injected dates, and the
 * party size is mapped from the checked radio button to a range string. Confirm opens the loading
 * dialog, reads every field, adds the stored api_token and calls seatReservations. hideLoading
 * closes the dialog, and seatSuccess opens a dialog built from the returned data.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.dialog.AppointmentDialog;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.di.component.DaggerAppointmentComponent;
import wellalio.kaytrip.com.mvp.contract.AppointmentContract;
import wellalio.kaytrip.com.mvp.model.entity.SeatReservations;
import wellalio.kaytrip.com.mvp.presenter.AppointmentPresenter;

/**
 * 预约订座: date from the calendar, time frame from the injected list, party size, name and phone.
 */
public class AppointmentActivity extends BaseActivity<AppointmentPresenter> implements AppointmentContract.View {
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.radio12)
    RadioButton radio12;
    @BindView(R.id.radio34)
    RadioButton radio34;
    @BindView(R.id.radio510)
    RadioButton radio510;
    @BindView(R.id.radio10)
    RadioButton radio10;
    @Inject
    LoadingDialog loadingDialog;
    /**
     * Choices for the time picker, turned into an array each time the picker opens.
     */
    @Inject
    List<String> dates;

    /**
     * Shop id from the launching intent; null if the activity was started without the "id" extra.
     */
    private String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppointmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_appointment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("预约订座");
        id = getIntent().getStringExtra("id");
        // Making today the minimum and also selecting it means a date is filled in even if the
        // user never taps the calendar.
        calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();
        calendarView.setSelectedDate(CalendarDay.today());
    }

    @Override
    public void showLoading() {
    }

    /**
     * showLoading does nothing here; the dialog is opened in the confirm click and closed only by
     * this call.
     */
    @Override
    public void hideLoading() {
        loadingDialog.dismissDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void seatSuccess(SeatReservations seat) {
        new XPopup.Builder(this).asCustom(new AppointmentDialog(this, seat.getData())).show();
    }

    @OnClick({R.id.viewTime, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.viewTime:
                // The picked text is copied into textTime, which confirm reads back as the time
                // frame.
                new XPopup.Builder(this).asBottomList("请选择时间", dates.toArray(new String[0]),
                        (position, text) -> textTime.setText(text)).show();
                break;
            case R.id.btnSure:
                CalendarDay day = calendarView.getSelectedDate();
                // The month gets one added and neither part is zero-padded, so month 2, day 5 end
                // in "-3-5"; with no selection the date is an empty string.
                String date = day == null ? "" : day.getYear() + "-" + (day.getMonth() + 1) + "-" + day.getDay();
                // Opened before the request is sent and closed through hideLoading.
                loadingDialog.setDialog(this, "");
                // Sent in the model's order: shop, party size, date, time frame, name, phone, token.
                mPresenter.seatReservations(id, people(), date, textTime.getText().toString(),
                        editName.getText().toString(), editPhone.getText().toString(),
                        SPUtils.getInstance().getString("api_token"));
                break;
        }
    }

    /**
     * Maps the checked button to the party-size string, e.g. radio34 gives "3-4"; with no button
     * checked an empty string is sent.
     */
    private String people() {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.radio12:
                return "1-2";
            case R.id.radio34:
                return "3-4";
            case R.id.radio510:
                return "5-10";
            case R.id.radio10:
                return "10+";
            default:
                return "";
        }
    }

    /**
     * The id becomes the shop id sent with the reservation.
     */
    public static void startAppointmentActivity(Context context, String id) {
        Intent intent = new Intent(context, AppointmentActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
