/*
 * When playback ends it returns the controller to its thumbnail state: video view hidden,
 * thumbnail and play button shown.
 */
package app.video;

import android.media.MediaPlayer;
import android.view.View;

import online.pelviro.qxt.common_base.camera.core.VideoViewController;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoViewController videoView;

    public VideoCompletionListener(VideoViewController videoView) {
        this.videoView = videoView;
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        videoView.setVisibility(View.VISIBLE);
        videoView.videoView.setVisibility(View.INVISIBLE);
        videoView.thumbnailView.setVisibility(View.VISIBLE);
        videoView.playButton.setVisibility(View.VISIBLE);
        // The player is released here, so it cannot be reused after this callback.
        mp.release();

    }
}
