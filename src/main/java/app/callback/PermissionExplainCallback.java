/*
 * Shows PermissionX's reason dialog for the denied permissions, saying attendance check-in needs
 * location access. It has a "确定" confirm button and null for the negative button text.
 */
package app.callback;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class PermissionExplainCallback implements ExplainReasonCallback {

    public static final PermissionExplainCallback instance = new PermissionExplainCallback();

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "考勤打卡需要允许定位权限", "确定", null);
    }
}
