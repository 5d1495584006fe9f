/*
 * Keeps one lazily created AudioUtils per process, holding the first caller's Context and a
 * MediaPlayer that other code assigns to the public field; isPlaying, stop and release only query
 * or tear down that player.
 */
package online.pelviro.qxt.module_teacher.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;

/**
 * 说明：音频播放
 */
public class AudioUtils {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile AudioUtils instance;
    public Context context;
    public MediaPlayer mediaPlayer;

    public AudioUtils(Context context) {
        this.context = context;
    }

    /**
     * The Context from the first call is kept for the life of the process; contexts passed on
     * later calls are ignored.
     */
    public static AudioUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioUtils.class) {
                if (instance == null) {
                    instance = new AudioUtils(context);
                }
            }
        }
        return instance;
    }

    public boolean isPlaying() {
        // MediaPlayer.isPlaying throws IllegalStateException in some player states, so any
        // exception is reported as not playing.
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulled after release so later calls to isPlaying, stop and release do nothing.
            mediaPlayer = null;
        }
    }

}
