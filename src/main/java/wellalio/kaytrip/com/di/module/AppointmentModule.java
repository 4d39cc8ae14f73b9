/*
 * Dagger module for the appointment screen. It binds AppointmentModel as the contract's model and
 * supplies a loading dialog and the hourly time-slot labels, each held once per activity
 * component.
 */
package wellalio.kaytrip.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.mvp.contract.AppointmentContract;
import wellalio.kaytrip.com.mvp.model.AppointmentModel;

@Module
public abstract class AppointmentModule {

    @Binds
    abstract AppointmentContract.Model bindAppointmentModel(AppointmentModel model);

    @ActivityScope
    @Provides
    static LoadingDialog getLoadingDialog() {
        return LoadingDialog.getInstance();
    }

    @ActivityScope
    @Provides
    static List<String> provideTimeFrames() {
        // The time frames offered by the time chooser, one every hour over the opening day.
        List<String> dates = new ArrayList<>();
        // Hours 11 through 21 give eleven slots, from "11:00-12:00" to "21:00-22:00"; the upper
        // bound 22 is exclusive.
        for (int hour = 11; hour < 22; hour++) {
            dates.add(hour + ":00-" + (hour + 1) + ":00");
        }
        return dates;
    }
}
