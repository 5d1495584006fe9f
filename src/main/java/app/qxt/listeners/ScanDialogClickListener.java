/*
 * Dialog button handler for the scan screen: any button closes the dialog and starts a background
 * thread that resumes scanning after a delay.
 */
package app.qxt.listeners;

import android.content.DialogInterface;

import online.pelviro.qxt.common_base.activity.ScanCodeActivity;

public final class ScanDialogClickListener implements DialogInterface.OnClickListener {

    public final ScanCodeActivity activity;


    public ScanDialogClickListener(ScanCodeActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The sleep runs on its own thread, so the UI thread is not blocked while the dialog
        // closes.
        new Thread(new ScanStartRunnable(activity)).start();
        dialog.dismiss();
    }
}
