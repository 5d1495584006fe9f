/*
 * Opens the multi-field edit screen for the student's significant illness, pre-filled with the
 * current illness name when one is recorded.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;

public final class SignificantMedicalClickListener implements View.OnClickListener {
    private final StudentInformationActivity activity;

    public SignificantMedicalClickListener(StudentInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * 修改重大疾病
     */
    @Override
    public void onClick(View view) {
        // oldString is the illness name only when studentSpecial exists and its illness flag is
        // true; otherwise it is empty, so a student with no special record starts from a blank
        // field. currentStudent itself must be non-null. The target reads type 7 and tv_id 11.
        ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                .withString("title", activity.getString(R.string.label_significant_medical))
                .withInt("type", 7)
                .withInt("tv_id", 11)
                .withString("tipStr", "请输入疾病名称")
                .withString("oldString", (activity.currentStudent.getStudentSpecial() != null && activity.currentStudent.getStudentSpecial().getSpIllness()) ? activity.currentStudent.getStudentSpecial().getSpIllnessName() : "")
                .navigation();
    }
}
