/*
 * Handles a playback error from the adapter's shared MediaPlayer: it logs a tagged message, shows
 * a toast, and halts the player only if it is still playing.
 */
package app.teacher.listener;

import android.media.MediaPlayer;

import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.adapter.LessonOutcomeUploadAudioAdapter;

/**
 * MediaPlayer播放错误  提示并停止音频播放
 */
public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final LessonOutcomeUploadAudioAdapter adapter;

    public AudioErrorListener(LessonOutcomeUploadAudioAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.logInfoWithTag("\u5f55\u97f3", "onError");
        XToastUtils.show2("\u97f3\u9891\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5");
        // stop() and reset() run only while isPlaying() is true, so a player that has already
        // stopped is left as it is.
        if (adapter.audioUtils.isPlaying()) {
            adapter.audioUtils.mediaPlayer.stop();
            adapter.audioUtils.mediaPlayer.reset();
        }
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // OnCompletionListener as well.
        return false;
    }
}
