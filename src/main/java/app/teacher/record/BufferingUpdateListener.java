/*
 * Logs MediaPlayer buffering progress at error level under the recording tag, through one shared
 * stateless INSTANCE.
 */
package app.teacher.record;

import android.media.MediaPlayer;

import online.pelviro.qxt.common_base.utils.LogUtils;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public static final BufferingUpdateListener INSTANCE = new BufferingUpdateListener();

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        // i is the buffered percentage, from 0 to 100.
        LogUtils.logErrorWithTag("录音", "onBufferingUpdate: " + i);
    }
}
