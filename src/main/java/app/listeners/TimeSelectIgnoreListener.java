/*
 * Shared time picker listener whose onTimeSelect ignores both the chosen date and the view, so
 * confirming a time does nothing here.
 */
package app.listeners;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public final class TimeSelectIgnoreListener implements OnTimeSelectListener {
    public static final TimeSelectIgnoreListener INSTANCE = new TimeSelectIgnoreListener();

    @Override
    public final void onTimeSelect(Date date, View view) {
    }
}
