/*
 * Runnable that calls loadAudio on the held dialog.
 */
package teacher.dialog.listener;

import online.pelviro.qxt.module_teacher.dialog.AudioPlayDialog;

public final class AudioPlayDelayedStartTask implements Runnable {
    public final AudioPlayDialog dialog;

    public AudioPlayDelayedStartTask(AudioPlayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // filePath is read when the task runs, not when it is built.
        dialog.loadAudio(dialog.filePath);
    }
}
