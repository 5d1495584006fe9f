/*
 * Dialog button handler that asks the system again for every permission in the activity's
 * deniedPermissions list with request code 10; the answer arrives in the activity's
 * permission-result callback.
 */
package app.camera;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import online.pelviro.qxt.common_base.camera.ui.CameraXVideoActivity;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final CameraXVideoActivity activity;

    public PermissionRequestListener(CameraXVideoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity,
                activity.deniedPermissions.toArray(new String[activity.deniedPermissions.size()]),
                10);
    }
}
