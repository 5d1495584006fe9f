/*
 * Opens the shared student-information edit screen for the illness field when clicked. The extras
 * carry a title from the activity's significant-medical string resource, type 1, tv_id 3 and a
 * fixed hint. They also carry the item's current illness name as the old value, or an empty string
 * when the special item is null.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.activity.StudentDetailsActivity;
import online.pelviro.qxt.module_class_teacher.entity.StudentSpecialItem;

public final class IllnessEditListener implements View.OnClickListener {
    private final StudentDetailsActivity activity;
    private final StudentSpecialItem specialItem;

    public IllnessEditListener(StudentDetailsActivity activity, StudentSpecialItem specialItem) {
        this.activity = activity;
        this.specialItem = specialItem;
    }

    @Override
    public final void onClick(View v) {
        // tv_id 3 is the id this listener sends and no other listener here uses, and type 1 gives
        // the yes/no edit mode.
        ARouter.getInstance().build("/class_teacher/activity_modify_student_information")
                .withString("title", this.activity.getString(R.string.label_significant_medical))
                .  withInt("type", 1)
                .withInt("tv_id", 3)
                .   withString("tipStr", "\u8bf7\u8f93\u5165\u75be\u75c5\u540d\u79f0")
                .withString("oldString", this.specialItem != null ? this.specialItem.getSpIllnessName() : "")
                .navigation();
    }
}
