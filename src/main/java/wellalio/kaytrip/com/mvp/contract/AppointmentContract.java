package wellalio.kaytrip.com.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import wellalio.kaytrip.com.mvp.model.entity.SeatReservations;

/**
 * The View receives the booking result, and the Model returns it as an Observable.
 */
public interface AppointmentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void seatSuccess(SeatReservations seat);
    }

    //Model层定义接口，外部只需关心model返回的数据
    interface Model extends IModel {
        /**
         * Every booking field is a String, including numberOfPeople, date and timeFrame, so callers
         * must format them before the call.
         */
        Observable<SeatReservations> seatReservations(String shopId, String numberOfPeople, String date,
                                              String timeFrame, String contactName, String phone,
                                              String token);
    }
}
