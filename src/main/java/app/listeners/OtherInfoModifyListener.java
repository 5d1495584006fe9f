/*
 * Opens the multi-line editor for other notes about the student, seeding it with the stored notes
 * from the special-info record.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;

public final class OtherInfoModifyListener implements View.OnClickListener{

    public final StudentInformationActivity activity;

    public OtherInfoModifyListener(StudentInformationActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Unlike the allergy and medicine editors there is no flag check here: the stored notes
        // are shown whenever the record exists and they are non-empty, and an empty string is sent
        // otherwise.
        ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                .withString("title",activity.getString(R.string.label_other_information))
                .withInt("type",8)
                .withInt("tv_id",12)
                .withString("tipStr","请输入其他备注情况")
                .withString("oldString",
                        activity.currentStudent.getStudentSpecial() != null && !TextUtils.isEmpty(activity.currentStudent.getStudentSpecial().getSpOthers())
                                ? activity.currentStudent.getStudentSpecial().getSpOthers() : "")
                .navigation();
    }
}
