/*
 * Opens the shared edit screen to set the student's sex when its row is tapped, but only while the
 * row shows no value; once the row is filled, taps do nothing.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentInformationBinding;

public final /* synthetic */ class StudentSexClickListener implements View.OnClickListener {
    public final /* synthetic */ StudentInformationActivity activity;

    public /* synthetic */ StudentSexClickListener(StudentInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudentInformationActivity activity = this.activity;

        // The extras are a title from label_sex, type 2, which matches the sex case in
        // ModifyInformationSubmitListener, tv_id 1, and oldString, which is always empty in this
        // branch.
        if (TextUtils.isEmpty(((ActivityStudentInformationBinding) activity.binding).tvStudentSex.getRightString())) {
            // 跳转到修改性别
            ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                    .withString("title", activity.getString(R.string.label_sex))
                    .withInt("type", 2)
                    .withInt("tv_id", 1)
                    .withString("oldString", ((ActivityStudentInformationBinding) activity.binding).tvStudentSex.getRightString())
                    .navigation();
        }
    }
}
