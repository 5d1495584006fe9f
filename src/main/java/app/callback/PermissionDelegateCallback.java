/*
 * Forwards a PermissionX request result to a PermissionUtils.OnPermissionCallBack.
 */
package app.callback;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import online.pelviro.qxt.common_base.utils.PermissionUtils;

public final class PermissionDelegateCallback implements RequestCallback {

    public final PermissionUtils.OnPermissionCallBack permissionCallback;

    public PermissionDelegateCallback(PermissionUtils.OnPermissionCallBack permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        PermissionUtils.OnPermissionCallBack permissionCallback = this.permissionCallback;
        if (allGranted) {
            permissionCallback.onGranted(grantedList);
            return;
        }
        permissionCallback.onDenied(deniedList);
    }
}
