/*
 * Shows a centred popup, inflated from dialog_appointment, that gives a reservation's date and
 * number of diners on two lines and closes when its confirm button is tapped. The constructor only
 * stores the reservation. onCreate binds the views and builds the text, so the reservation must be
 * non-null by the time the popup is shown.
 */
package wellalio.kaytrip.com.app.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.core.CenterPopupView;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.SeatReservations;

public class AppointmentDialog extends CenterPopupView {
    @BindView(R.id.textDes)
    TextView textDes;

    private Context context;
    private SeatReservations.DataBean dataBean;

    public AppointmentDialog(Context context, SeatReservations.DataBean dataBean) {
        super(context);
        this.context = context;
        this.dataBean = dataBean;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to run first, because textDes stays null until ButterKnife fills it.
        ButterKnife.bind(this);
        // create() assembles the appended pieces into one styled text and sets it on textDes;
        // appendLine puts the party size on its own line.
        SpanUtils.with(textDes)
                .append("预约日期:")
                .append(dataBean.getDate_time_at())
                .appendLine()
                .append("就餐人数:")
                .append(dataBean.getNumber_of_people())
                .create();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_appointment;
    }

    @Override
    protected void onDismiss() {

    }

    @OnClick(R.id.btnSure)
    public void onViewClicked() {
        this.dismiss();
    }


}
