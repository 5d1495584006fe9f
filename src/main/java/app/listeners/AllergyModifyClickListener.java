/*
 * Opens the multi-line information editor for a student's allergy history when its row is clicked,
 * seeding the editor with the current text read from the activity's currentStudent.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;

public final class AllergyModifyClickListener implements View.OnClickListener{

    public final StudentInformationActivity activity;

    public AllergyModifyClickListener(StudentInformationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // oldString is the stored allergy history only when a special-info record exists and its
        // allergy flag is true; otherwise the editor starts empty.
        ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                .withString("title",activity.getString(R.string.label_allergic_history))
                .withInt("type",7)
                .withInt("tv_id",9)
                .withString("tipStr","请输入过敏经历")
                .withString("oldString",
                        activity.currentStudent.getStudentSpecial() != null && activity.currentStudent.getStudentSpecial().getSpAllergy()
                                ? activity.currentStudent.getStudentSpecial().getSpAllergyHistory() : "")
                .navigation();
    }
}
