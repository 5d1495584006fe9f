/*
 * Handles clicks in the app update dialog by recording the offered version as one to ignore. Only
 * button id 1 on a non-forced update writes the entity's int version under
 * "ignore_update_version_code_key". Every other button, and any click on a forced update, does
 * nothing.
 */
package app.callback;

import online.pelviro.qxt.appupdate.listener.OnButtonClickListener;
import online.pelviro.qxt.common_base.base.BaseSPUtil;
import online.pelviro.qxt.common_base.entity.AppUpdateEntity;
import online.pelviro.qxt.common_base.utils.SPUtils;

public final class UpdateButtonListener implements OnButtonClickListener {

    public final boolean forceUpdate;

    public final AppUpdateEntity updateEntity;

    public UpdateButtonListener(boolean forceUpdate, AppUpdateEntity updateEntity) {
        this.forceUpdate = forceUpdate;
        this.updateEntity = updateEntity;
    }

    @Override
    public final void onButtonClick(int buttonId) {
        boolean forceUpdate = this.forceUpdate;
        AppUpdateEntity updateEntity = this.updateEntity;
        if (buttonId == 1 && !forceUpdate) {
            BaseSPUtil spUtil = SPUtils.getInstance();
            int versionCode = updateEntity.getIntversion();
            // commit writes synchronously, so the ignored version is saved before the click
            // handler returns.
            spUtil.prefs.edit().putInt("ignore_update_version_code_key", versionCode).commit();
        }
    }
}
