/*
 * Opens the shared student-information edit screen for the medicine field when clicked, with tv_id
 * 2 and type 1. It needs no activity because its title is a fixed literal rather than a resource
 * lookup.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_class_teacher.entity.StudentSpecialItem;

public final class MedicineDetailEditListener implements View.OnClickListener {
    private final StudentSpecialItem specialItem;

    public MedicineDetailEditListener(StudentSpecialItem specialItem) {
        this.specialItem = specialItem;
    }

    @Override
    public final void onClick(View v) {
        // A null special item sends an empty old value, so the edit screen still opens.
        ARouter.getInstance().build("/class_teacher/activity_modify_student_information")
                .withString("title", "\u957f\u671f\u670d\u836f")
                .withInt("type", 1)
                .withInt(
                "tv_id", 2)
                .withString("tipStr", "\u8bf7\u8f93\u5165\u836f\u7269\u540d\u79f0")
                .withString("oldString", this.specialItem != null ? this.specialItem.getSpMedicineName() : "")
                .navigation();
    }
}
