/*
 * Opens the text-editing screen for the student's ID number, but only while that field is empty;
 * once a value is shown, taps do nothing.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentInformationBinding;

public final class StudentIdNumberClickListener implements View.OnClickListener {
    public final StudentInformationActivity activity;

    public StudentIdNumberClickListener(StudentInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudentInformationActivity activity = this.activity;
        // Because of this check, the oldString sent below is read again from the same field and is
        // null or empty whenever the route runs.
        if (TextUtils.isEmpty(((ActivityStudentInformationBinding) activity.binding).tvStudentIdNumber.getRightString())) {
            // type 0 and tv_id 3 are fixed ints, and the title comes from the label_id_card1
            // string resource.
            ARouter.getInstance().build("/parent/modify_information_text")
                    .withString("title", activity.getString(R.string.label_id_card1))
                    .withInt("type", 0).withInt("tv_id", 3)
                    .withString("oldString", ((ActivityStudentInformationBinding) activity.binding).tvStudentIdNumber.getRightString()).navigation();
        }
    }
}
