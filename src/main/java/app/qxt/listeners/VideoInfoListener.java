/*
 * Media player info listener that clears the video view's background once the first video frame is
 * rendered, so the placeholder no longer covers the picture.
 */
package app.qxt.listeners;

import android.media.MediaPlayer;

import online.pelviro.qxt.common_base.activity.PictureVideoPlayActivity;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {

    public final PictureVideoPlayActivity activity;


    public VideoInfoListener(PictureVideoPlayActivity activity) {
        this.activity = activity;
    }


    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // clear the placeholder background once the first frame is rendered
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // Color 0 is fully transparent, so the video surface shows through.
            activity.videoView.setBackgroundColor(0);
            // True marks this event as handled; every other info code returns false.
            return true;
        }
        return false;
    }
}
