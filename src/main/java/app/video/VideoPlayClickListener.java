package app.video;

import android.view.View;

import online.pelviro.qxt.common_base.camera.core.VideoViewController;

public final class VideoPlayClickListener implements View.OnClickListener {

    public final VideoViewController videoView;
    public final String videoPath;

    public VideoPlayClickListener(VideoViewController videoView, String videoPath) {
        this.videoView = videoView;
        this.videoPath = videoPath;
    }

    /**
     * Reverses the completion listener's view state: the player shows, cover and play button hide,
     * then the stored path is loaded and started.
     */
    @Override
    public void onClick(View v) {
        videoView.player.setVisibility(View.VISIBLE);
        videoView.coverView.setVisibility(View.INVISIBLE);
        videoView.playView.setVisibility(View.INVISIBLE);
        videoView.player.setVideoPath(videoPath);
        videoView.player.start();

    }
}
