/*
 * Opens the single-line text editor for the student's name, using the modify_information_text
 * route rather than the multi-line one, with type and tv_id both 0.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;

public final class StudentNameModifyListener implements View.OnClickListener{

    public final StudentInformationActivity activity;

    public StudentNameModifyListener(StudentInformationActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The editor opens only while the shown name is empty or null, so any non-empty name makes
        // the click do nothing.
        if(TextUtils.isEmpty(activity.binding.tvStudentName.getRightString())){
            ARouter.getInstance().build("/parent/modify_information_text")
                    .withString("title",activity.getString(R.string.lable_student_name))
                    .withInt("type",0)
                    .withInt("tv_id",0)
                    .withString("oldString",activity.binding.tvStudentName.getRightString())
                    .navigation();
        }
    }
}
