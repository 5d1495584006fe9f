/*
 * Logs at error level, under the recording tag, each time a MediaPlayer finishes playback; it
 * holds no state, so the single INSTANCE can be reused.
 */
package app.teacher.record;

import android.media.MediaPlayer;

import online.pelviro.qxt.common_base.utils.LogUtils;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final PlaybackCompletionListener INSTANCE = new PlaybackCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        LogUtils.logErrorWithTag("录音", "onCompletion");
    }
}
