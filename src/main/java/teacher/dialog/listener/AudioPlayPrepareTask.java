/*
 * Creates a fresh MediaPlayer on the dialog, prepares it from filePath, sets it looping and hands
 * control to togglePlayPause.
 */
package teacher.dialog.listener;

import android.media.MediaPlayer;

import online.pelviro.qxt.module_teacher.dialog.AudioPlayDialog;

public final class AudioPlayPrepareTask implements Runnable {
    public final AudioPlayDialog dialog;

    public AudioPlayPrepareTask(AudioPlayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.mediaPlayer = new MediaPlayer();
        try {
            dialog.mediaPlayer.setDataSource(dialog.filePath);
            // prepare must follow setDataSource; it is synchronous and blocks the running thread
            // until ready. On any failure the new unprepared player stays on the dialog.
            dialog.mediaPlayer.prepare();
            dialog.mediaPlayer.setLooping(true);
            dialog.togglePlayPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
