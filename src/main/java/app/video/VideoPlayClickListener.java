/*
 * Play button handler, the reverse of the completion listener: it shows the video view, hides the
 * thumbnail and play button, and starts playing the path captured when the listener was made.
 */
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

    @Override
    public void onClick(View v) {
        videoView.videoView.setVisibility(View.VISIBLE);
        videoView.thumbnailView.setVisibility(View.INVISIBLE);
        videoView.playButton.setVisibility(View.INVISIBLE);
        videoView.videoView.setVideoPath(videoPath);
        videoView.videoView.start();

    }
}
