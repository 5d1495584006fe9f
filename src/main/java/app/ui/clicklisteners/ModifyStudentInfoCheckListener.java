/*
 * Shows or hides the multi-line input on the student-information edit screen as its yes/no radio
 * group changes, through the activity's binding.
 */
package app.ui.clicklisteners;

import android.view.View;
import android.widget.RadioGroup;

import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.activity.ModifyStudentInformationActivity;
import online.pelviro.qxt.module_class_teacher.databinding.ActivityModifyStudentInformationBinding;

public final class ModifyStudentInfoCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final ModifyStudentInformationActivity activity;

    public ModifyStudentInfoCheckListener(ModifyStudentInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only the "no" button hides the field, and any other checked id shows it. This matches
        // the save listener, which ignores the text when "no" is checked.
        if (i == R.id.rb_choose_no) {
            ((ActivityModifyStudentInformationBinding) this.activity.binding).etMultiLine.setVisibility(View.GONE);
        } else {
            ((ActivityModifyStudentInformationBinding) this.activity.binding).etMultiLine.setVisibility(View.VISIBLE);
        }
    }
}
