/*
 * Closes the scan-code login screen by finishing its activity when the button is tapped; the
 * listener holds only that activity reference.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.ScanCodeLoginActivity;

public final class ScanCodeCloseListener implements View.OnClickListener {
    public final ScanCodeLoginActivity activity;

    public ScanCodeCloseListener(ScanCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
