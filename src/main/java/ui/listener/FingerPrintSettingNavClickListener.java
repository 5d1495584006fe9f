/*
 * Navigates through ARouter to the route /main/finger_print_setting; the listener is stateless and
 * shared through its static INSTANCE.
 */
package ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

// “指纹登录设置”导航监听器
public final class FingerPrintSettingNavClickListener implements View.OnClickListener {
    public static final FingerPrintSettingNavClickListener INSTANCE = new FingerPrintSettingNavClickListener();

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/main/finger_print_setting").navigation();
    }
}
