/*
 * Dialog button handler that dismisses the dialog, finishes the scan code login activity held by
 * the owning callback, and opens the scan code route with a title extra.
 */
package ui.listener;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_main.activity.ScanCodeLoginActivity;

/**
 * 扫码登录对话框事件
 */
public final class ScanCodeDialogListener implements DialogInterface.OnClickListener {
    public final ScanCodeLoginActivity.QrCodeLoginCallback own;

    @Override
    public final void onClick(DialogInterface d, int which) {
        ScanCodeLoginActivity.QrCodeLoginCallback owner = this.own;
        d.dismiss();
        // The login activity is finished before navigating, so it is not left under the scan
        // screen.
        owner.activity.finish();
        ARouter.getInstance().build("/common/scan_code").withString("title", "扫码登录").navigation();
    }

    /**
     * 扫码登录对话框事件
     */
    public ScanCodeDialogListener(ScanCodeLoginActivity.QrCodeLoginCallback own) {
        this.own = own;
    }
}
