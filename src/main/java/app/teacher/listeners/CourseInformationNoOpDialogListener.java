/*
 * Dialog button listener with an empty handler, which the upload item listener uses as the confirm
 * action of its not-started tip dialog.
 */
package app.teacher.listeners;

import android.content.DialogInterface;


public final class CourseInformationNoOpDialogListener implements DialogInterface.OnClickListener {
    // 单例实例
    public static final CourseInformationNoOpDialogListener instance = new CourseInformationNoOpDialogListener();
    // 点击事件的处理方法
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
