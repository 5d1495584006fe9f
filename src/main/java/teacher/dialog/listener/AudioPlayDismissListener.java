/*
 * On dismissal, stops pending progress updates, schedules loadAudio for the dialog after 30 ms,
 * then dismisses the dialog if it is still showing.
 */
package teacher.dialog.listener;

import android.content.DialogInterface;
import android.os.Handler;

import online.pelviro.qxt.module_teacher.dialog.AudioPlayDialog;

public final class AudioPlayDismissListener implements DialogInterface.OnDismissListener {
    public final AudioPlayDialog dialog;

    public AudioPlayDismissListener(AudioPlayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // handler may be null, and then removing progressRunnable is skipped.
        if (this.dialog.handler != null) {
            this.dialog.handler.removeCallbacks(this.dialog.progressRunnable);
        }
        // new Handler() binds to the calling thread's Looper, so the delayed task runs on that
        // thread.
        new Handler().postDelayed(new AudioPlayDelayedStartTask(this.dialog), 30);
        // Any exception from the dismiss check is printed and swallowed.
        try {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
