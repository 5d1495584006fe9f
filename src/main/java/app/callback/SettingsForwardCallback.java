/*
 * Shows PermissionX's forward-to-settings dialog for the denied permissions, telling the user to
 * turn them on by hand in the app settings. It has a "确定" button and null for the negative button
 * text.
 */
package app.callback;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class SettingsForwardCallback implements ForwardToSettingsCallback {

    public static final SettingsForwardCallback instance = new SettingsForwardCallback();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "确定", null);
    }
}
