/*
 * Handles the first result of a PermissionX request. Full grants go to onGranted, and with
 * showExplain false a denial goes straight to onDenied. With showExplain true, the static
 * PermissionUtils.requestCode, which is shared with PermissionRetryCallback, decides the next
 * step. At 0, only the denied permissions are requested again, and that result goes to a
 * PermissionRetryCallback. At any other value, the denial goes to onDenied.
 */
package app.callback;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionCollection;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import online.pelviro.qxt.common_base.utils.PermissionUtils;

/**
 * Passes the result on and, when showExplain is set, asks once more for the permissions just denied.
 */
public final class PermissionRequestCallback implements RequestCallback {

    public final boolean showExplain;

    public final PermissionUtils.OnPermissionCallBack permissionCallback;

    public final FragmentActivity activity;

    public PermissionRequestCallback(boolean showExplain, PermissionUtils.OnPermissionCallBack permissionCallback, FragmentActivity activity) {
        this.showExplain = showExplain;
        this.permissionCallback = permissionCallback;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        boolean showExplain = this.showExplain;
        PermissionUtils.OnPermissionCallBack permissionCallback = this.permissionCallback;
        FragmentActivity activity = this.activity;
        if (!allGranted) {
            if (!showExplain) {
                permissionCallback.onDenied(deniedList);
                return;
            }
            if (PermissionUtils.requestCode == 0) {
                // Only the denied permissions are requested again, passed to
                // PermissionCollection.permissions as an array. The new callback carries the same
                // flag, listener and activity.
                new PermissionCollection(activity).permissions(deniedList.toArray(new String[0])).request(new PermissionRetryCallback(showExplain, permissionCallback, activity));
                // The counter is raised right after the second request is issued. Once it is
                // nonzero, later denials in either class reach onDenied instead of starting
                // another request.
                PermissionUtils.requestCode++;
                return;
            }
            permissionCallback.onDenied(deniedList);
            return;
        }
        permissionCallback.onGranted(grantedList);
    }
}
