/*
 * Click handler that plays a preview video. When a playback callback is set in the global
 * selection config, the media item is handed to it and nothing else happens. Otherwise the
 * library's video play screen is opened with the stored path, flagged as an external preview. The
 * three fields are fixed at construction and are read again on every click.
 */
package app.picture.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback;
import com.luck.picture.lib.tools.JumpUtils;

public final class VideoPreviewClickListener implements View.OnClickListener {

    public final LocalMedia media;
    public final String videoPath;
    public final ViewGroup container;


    public VideoPreviewClickListener(LocalMedia media, String videoPath, ViewGroup container) {
        this.media = media;
        this.videoPath = videoPath;
        this.container = container;
    }


    @Override
    public final void onClick(View view) {
        final LocalMedia media = this.media;
        final String videoPath = this.videoPath;
        final ViewGroup container = this.container;

        // a custom player callback takes precedence over the built-in player
        OnVideoSelectedPlayCallback customVideoPlayCallback = PictureSelectionConfig.customVideoPlayCallback;
        // Checked on each click, so a callback set or cleared later takes effect on the next tap.
        if (customVideoPlayCallback != null) {
            customVideoPlayCallback.startPlayVideo(media);
            return;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The play screen receives the external-preview flag and the path through this bundle; a
        // null path is stored as is.
        bundle.putBoolean("isExternalPreviewVideo", true);
        bundle.putString("videoPath", videoPath);
        intent.putExtras(bundle);
        // Only the bundle and the container's context reach the launcher; the 166 value is passed
        // through unchanged.
        JumpUtils.startPictureVideoPlayActivity(container.getContext(), bundle, 166);

    }
}
