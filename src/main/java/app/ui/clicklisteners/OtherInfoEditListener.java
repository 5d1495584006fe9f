/*
 * Opens the shared student-information edit screen for the other-info field when clicked. It
 * passes the item's current notes, or an empty string when the special item is null.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.activity.StudentDetailsActivity;
import online.pelviro.qxt.module_class_teacher.entity.StudentSpecialItem;

public final class OtherInfoEditListener implements View.OnClickListener {
    private final StudentDetailsActivity activity;
    private final StudentSpecialItem specialItem;

    public OtherInfoEditListener(StudentDetailsActivity activity, StudentSpecialItem specialItem) {
        this.activity = activity;
        this.specialItem = specialItem;
    }

    @Override
    public final void onClick(View v) {
        // This is the only edit listener here that sends type 2, which the save listener handles
        // as text-only with no yes/no choice. It uses tv_id 4.
        ARouter.getInstance().build("/class_teacher/activity_modify_student_information")
                .withString("title", this.activity.getString(R.string.label_other_information))
                .withInt("type", 2)
                .withInt("tv_id", 4)
                .withString("tipStr", "\u8bf7\u8f93\u5165\u5176\u4ed6\u5907\u6ce8\u60c5\u51b5")
                .withString("oldString", this.specialItem != null ? this.specialItem.getSpOthers() : "")
                .navigation();
    }
}
