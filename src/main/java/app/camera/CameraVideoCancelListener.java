/*
 * Cancel handler for the Camera2 video screen: it resets the preview controller, deletes any
 * recorded file and finishes the activity without setting a result.
 */
package app.camera;

import android.text.TextUtils;
import android.view.View;

import online.pelviro.qxt.common_base.camera.ui.CameraVideoActivity;
import online.pelviro.qxt.common_base.utils.FileUtils;

public final class CameraVideoCancelListener implements View.OnClickListener {

    public final CameraVideoActivity activity;

    public CameraVideoCancelListener(CameraVideoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.videoViewController.reset();
        // A null or empty path means there is no file to delete.
        if (!TextUtils.isEmpty(activity.videoPath)) {
            FileUtils.deletePath(activity.videoPath);
        }
        activity.finish();
    }
}
