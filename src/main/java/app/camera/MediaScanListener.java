/*
 * Media scanner completion callback that logs, under the activity's TAG, the content URI the
 * scanner reported for the scanned file.
 */
package app.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;

import online.pelviro.qxt.common_base.camera.ui.CameraXVideoActivity;
import online.pelviro.qxt.common_base.utils.LogUtils;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CameraXVideoActivity activity;

    public MediaScanListener(CameraXVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        LogUtils.logErrorWithTag(activity.TAG, "Image capture scanned into media store: $uri" + uri);
    }
}
