/*
 * Button callback for a material dialog, created together with the privacy dialog it belongs to
 * and holding that reference for its whole lifetime.
 */
package app.ui.listener;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import online.pelviro.qxt.common_base.custom.DialogPrivacy;

// 对话框取消监听器
@SuppressWarnings("all")
public final class PrivacyDialogNegativeListener implements MaterialDialog.SingleButtonCallback {
    /**
     * Set once by the constructor and never reassigned, since the field is final.
     */
    public final DialogPrivacy privacyDialog;

    public PrivacyDialogNegativeListener(DialogPrivacy privacyDialog) {
        this.privacyDialog = privacyDialog;
    }

    @Override
    public final void a(MaterialDialog dialog, DialogAction which) {
        // 此回调始终抛出 NullPointerException
        throw null;
    }
}
