package app.listeners;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;
import online.pelviro.qxt.module_parent.adapter.AssociateStudentHeadAdapter;
import online.pelviro.qxt.module_parent.entity.RelationStudentItem;

/**
 * Handles the set-default action from the associated-student header list, asking for confirmation
 * first.
 */
public final class SetDefaultStudentClickListener implements AssociateStudentHeadAdapter.OnSetDefaultStudentClick {
    private final StudentInformationActivity activity;

    public SetDefaultStudentClickListener(StudentInformationActivity activity) {
        this.activity = activity;
    }


    /**
     * Only confirm passes the chosen student on to RelationStudentSetDefaultListener. Cancel goes
     * to the shared StudentInformationDialogListener.
     */
    @Override
    public void onSetDefault(int editTvId, RelationStudentItem item) {
        CustomTwoButtonTipDialog.Builder tipDialog = new CustomTwoButtonTipDialog.Builder(activity);
        tipDialog.setContent("是否将该学生设置为默认学生？");
        tipDialog.setConfirmButton("确定", new RelationStudentSetDefaultListener(activity, item));
        tipDialog.setCancelButton("取消", StudentInformationDialogListener.instance);
        tipDialog.build().show();
    }
}
