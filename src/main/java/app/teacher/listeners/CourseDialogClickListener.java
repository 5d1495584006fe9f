/*
 * Supplies a shared dialog click handler that does nothing.
 */
package app.teacher.listeners;

import android.content.DialogInterface;

/**
 * 弹窗点击事件监听器
 */
public final class CourseDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * A single shared instance serves all callers, since the class holds no state.
     */
    public static final CourseDialogClickListener INSTANCE = new CourseDialogClickListener();

    /**
     * 点击事件，无需处理
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
