/*
 * Runnable that reloads the dialog's audio through loadAudio each time it runs.
 */
package teacher.dialog.listener;

import online.pelviro.qxt.module_teacher.dialog.AudioPlayDialog;

public final class AudioPlayStartTask implements Runnable {
    public final AudioPlayDialog dialog;

    public AudioPlayStartTask(AudioPlayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Uses the filePath current at run time.
        dialog.loadAudio(dialog.filePath);
    }
}
