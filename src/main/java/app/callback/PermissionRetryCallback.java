/*
 * Handles the result of a repeated permission request with the same branching as
 * PermissionRequestCallback. Full grants go to onGranted, and denials go to onDenied unless
 * showExplain is set and the static PermissionUtils.requestCode is still 0.
 */
package app.callback;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionCollection;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import online.pelviro.qxt.common_base.utils.PermissionUtils;

public final class PermissionRetryCallback implements RequestCallback {

    public final boolean showExplain;

    public final PermissionUtils.OnPermissionCallBack permissionCallback;

    public final FragmentActivity activity;

    public PermissionRetryCallback(boolean showExplain, PermissionUtils.OnPermissionCallBack permissionCallback, FragmentActivity activity) {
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
            // When this callback runs after the requesting code has incremented requestCode, the
            // counter is nonzero here and the denial falls through to onDenied. It re-requests
            // only while the counter reads 0.
            if (PermissionUtils.requestCode == 0) {
                // The follow-up request gets a new instance of this class with the same arguments,
                // so its result is handled the same way.
                new PermissionCollection(activity).permissions(deniedList.toArray(new String[0])).request(new PermissionRetryCallback(showExplain, permissionCallback, activity));
                PermissionUtils.requestCode++;
                return;
            }
            permissionCallback.onDenied(deniedList);
            return;
        }
        permissionCallback.onGranted(grantedList);
    }
}
