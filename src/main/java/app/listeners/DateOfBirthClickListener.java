/*
 * Opens the multi-field edit screen for the student's date of birth and passes the field's current
 * text as the old value.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentInformationBinding;

public final class DateOfBirthClickListener implements View.OnClickListener {
    private final StudentInformationActivity activity;

    public DateOfBirthClickListener(StudentInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Navigation happens only when the date-of-birth row shows null or empty text. When it
        // already holds a date, the click does nothing, so the oldString sent here is null or
        // empty.
        if (TextUtils.isEmpty(((ActivityStudentInformationBinding) activity.binding)
                .tvDateOfBirth.getRightString())) {
            // The route and extra keys must match what the target screen reads: type 4, tv_id 4,
            // plus the title and oldString strings.
            ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                    .withString("title", activity.getString(R.string.label_date_of_birth))
                    .withInt("type", 4)
                    .withInt("tv_id", 4)
                    .withString("oldString", ((ActivityStudentInformationBinding) activity.binding).tvDateOfBirth.getRightString())
                    .navigation();
        }
    }
}
