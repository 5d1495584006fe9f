/*
 * Opens the multi-line editor for the student's long-term medication on click, using the same
 * route and type as the allergy editor but a different tv_id.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;

public final class LongTermMedicineModifyListener implements View.OnClickListener{

    public final StudentInformationActivity activity;

    public LongTermMedicineModifyListener(StudentInformationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current medicine name is shown only when a special-info record exists and its
        // medicine flag is set; otherwise an empty string is sent.
        ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                .withString("title","长期服药")
                .withInt("type",7)
                .withInt("tv_id",10)
                .withString("tipStr","请输入药物名称")
                .withString("oldString",
                        activity.currentStudent.getStudentSpecial() != null && activity.currentStudent.getStudentSpecial().getSpMedicine()
                                ? activity.currentStudent.getStudentSpecial().getSpMedicineName() : "")
                .navigation();
    }
}
