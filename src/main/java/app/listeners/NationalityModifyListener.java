/*
 * Opens the multi-line information editor for the student's nationality, reading the current value
 * from the text shown in the nationality row.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;

public final class NationalityModifyListener implements View.OnClickListener{

    public final StudentInformationActivity activity;

    public NationalityModifyListener(StudentInformationActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Navigation happens only when the shown nationality is empty or null; with text present
        // the click does nothing, and the oldString passed is that empty value.
        if(TextUtils.isEmpty(activity.binding.tvStudentNationality.getRightString())){
            ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                    .withString("title",activity.getString(R.string.label_nationality))
                    .withInt("type",3)
                    .withInt("tv_id",2)
                    .withString("oldString",activity.binding.tvStudentNationality.getRightString())
                    .navigation();
        }
    }
}
