/*
 * Click handler that leaves the scan screen by finishing the activity passed at construction, with
 * no further cleanup.
 */
package app.qxt.listeners;

import android.view.View;

import online.pelviro.qxt.common_base.activity.ScanCodeActivity;

public final class ScanCodeCloseListener implements View.OnClickListener {

    public final ScanCodeActivity activity;


    public ScanCodeCloseListener(ScanCodeActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
