/*
 * Copies the shared player's current position into one row's seek bar and time label, using the
 * adapter and views held by a MyTask.
 */
package app.teacher.listener;

import online.pelviro.qxt.module_teacher.adapter.LessonOutcomeUploadAudioAdapter;

/**
 * 刷新播放进度和当前时间
 */
public final class AudioProgressRunnable implements Runnable {
    public final LessonOutcomeUploadAudioAdapter.MyTask task;

    public AudioProgressRunnable(LessonOutcomeUploadAudioAdapter.MyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // While the player is paused or stopped nothing is updated, so the row keeps its last
        // shown position.
        if (task.adapter.audioUtils.isPlaying()) {
            int progress = task.adapter.audioUtils.mediaPlayer.getCurrentPosition();
            task.seekBar.setProgress(progress);
            task.timeLeft.setText(task.adapter.formatTime(progress));
        }
    }
}
