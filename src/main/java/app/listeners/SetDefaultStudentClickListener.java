/*
 * Handles the adapter's set-default request for a related student by asking for confirmation
 * first. Each call builds a new two-button dialog. Confirm hands the chosen item and the activity
 * to RelationStudentSetDefaultListener, and cancel uses the shared
 * StudentInformationDialogListener instance.
 */
package app.listeners;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;
import online.pelviro.qxt.module_parent.adapter.AssociateStudentHeadAdapter;
import online.pelviro.qxt.module_parent.entity.RelationStudentItem;

public final class SetDefaultStudentClickListener implements AssociateStudentHeadAdapter.OnSetDefaultStudentClick {
    private final StudentInformationActivity activity;

    public SetDefaultStudentClickListener(StudentInformationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSetDefault(int editTvId, RelationStudentItem item) {
        CustomTwoButtonTipDialog.Builder tipDialog = new CustomTwoButtonTipDialog.Builder(activity);
        tipDialog.content = "是否将该学生设置为默认学生？";
        tipDialog.confirmText = "确定";
        tipDialog.confirmListener = new RelationStudentSetDefaultListener(activity, item);
        tipDialog.cancelText = "取消";
        tipDialog.cancelListener = StudentInformationDialogListener.instance;
        tipDialog.build().show();
    }
}
