/*
 * Opens the font size settings page through ARouter on each tap.
 */
package ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * SettingActivity 字体设置点击监听器
 */
public final class FontSizeClickListener implements View.OnClickListener {
    /**
     * The listener holds no state, so one shared instance serves every view it is attached to.
     */
    public static final FontSizeClickListener instance = new FontSizeClickListener();

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/main/set_font_size").navigation();
    }
}
