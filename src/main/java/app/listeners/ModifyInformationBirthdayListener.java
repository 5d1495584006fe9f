/*
 * Keeps the birthday picked on the time wheel in tempValue as yyyy-MM-dd text, which
 * ModifyInformationSubmitListener posts for type 4.
 */
package app.listeners;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import online.pelviro.qxt.module_parent.activity.ModifyInformationMultipleActivity;

public final /* synthetic */ class ModifyInformationBirthdayListener implements OnTimeSelectChangeListener {
    public final /* synthetic */ ModifyInformationMultipleActivity activity;

    public /* synthetic */ ModifyInformationBirthdayListener(ModifyInformationMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelectChanged(Date date) {
        ModifyInformationMultipleActivity activity = this.activity;
        // Runs on every wheel change, so tempValue holds the latest selection; the fixed locale
        // keeps the text the same whatever the device locale.
        activity.tempValue = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
