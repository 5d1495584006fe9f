/*
 * Opens the shared student-information edit screen for the allergy field when clicked. The route's
 * extras carry a title from the activity's string resources, type 1, tv_id 1, a fixed hint and the
 * item's current allergy text. A null special item sends an empty string, so the screen opens
 * blank rather than failing.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.activity.StudentDetailsActivity;
import online.pelviro.qxt.module_class_teacher.entity.StudentSpecialItem;

public final class AllergyHistoryEditListener implements View.OnClickListener {
    private final StudentDetailsActivity activity;
    private final StudentSpecialItem specialItem;

    public AllergyHistoryEditListener(StudentDetailsActivity activity, StudentSpecialItem specialItem) {
        this.activity = activity;
        this.specialItem = specialItem;
    }

    @Override
    public final void onClick(View v) {
        // Across these edit listeners, tv_id is different for each field (1 allergy, 2 medicine, 3
        // illness, 4 other info), and type is 1 for the three yes/no fields and 2 for other info.
        ARouter.getInstance().build("/class_teacher/activity_modify_student_information")
                .withString("title", this.activity.getString(R.string.label_allergic_history))
                .withInt("type", 1)
                .withInt("tv_id", 1)
                .withString("tipStr", "\u8bf7\u8f93\u5165\u8fc7\u654f\u7ecf\u5386")
                .withString("oldString", this.specialItem != null ? this.specialItem.getSpAllergyHistory() : "")
                .navigation();
    }
}
