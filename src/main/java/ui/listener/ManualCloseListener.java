/*
 * Finishes the user manual screen when its close button is tapped.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.InstructionManualActivity;

/**
 * InstructionManualActivity 关闭按钮点击监听器
 */
public final class ManualCloseListener implements View.OnClickListener {
    /**
     * The manual screen that this listener finishes.
     */
    public final InstructionManualActivity activity;

    public ManualCloseListener(InstructionManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
