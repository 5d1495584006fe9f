/*
 * Closes the fingerprint setting activity when its back button is tapped by calling finish on the
 * activity passed to the constructor.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.FingerPrintSettingActivity;

// 返回按钮点击监听器
public final class FingerPrintBackClickListener implements View.OnClickListener {
    public final FingerPrintSettingActivity activity;

    public FingerPrintBackClickListener(FingerPrintSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
