/*
 * Shows a two-button confirmation prompt when the enroll control is pressed, so the enrollment
 * request is sent only from the confirm button.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.module_parent.activity.CourseDetailsActivity;

public final class CourseEnrollClickListener implements View.OnClickListener {
    private final CourseDetailsActivity activity;

    public CourseEnrollClickListener(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new dialog. Cancel gets the shared no-op handler, and confirm gets a
        // CourseEnrollConfirmDialogListener bound to the same activity, which sends the enrollment
        // request.
        CustomTwoButtonTipDialog.Builder tipDialog = new CustomTwoButtonTipDialog.Builder(activity, false);
        tipDialog.content = "是否确认报名该课程？";
        tipDialog.cancelText = "取消";
        tipDialog.cancelListener = CourseDetailsEmptyDialogListener.instance;
        tipDialog.confirmText = "确定";
        tipDialog.confirmListener = new CourseEnrollConfirmDialogListener(activity);
        tipDialog.build().show();
    }
}
