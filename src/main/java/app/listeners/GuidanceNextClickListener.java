/*
 * Steps through the student main screen's guidance images, one per tap, and hides the image view
 * after the last one.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentMainBinding;

public final class GuidanceNextClickListener implements View.OnClickListener {
    public final StudentMainActivity activity;

    public GuidanceNextClickListener(StudentMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudentMainActivity studentMainActivity = this.activity;
        // The index is stored before the bounds check, so it is already past the end on the tap
        // that hides the view.
        int i = studentMainActivity.currentIndex + 1;
        studentMainActivity.currentIndex = i;
        int[] iArr = studentMainActivity.listGuidance;
        // With three images the index starts at 0; taps reaching 1 and 2 change the picture, and
        // the tap reaching 3 sets the view to GONE (8).
        if (i < iArr.length) {
            ((ActivityStudentMainBinding) studentMainActivity.binding).ivGuidance.setImageResource(iArr[i]);
        } else {
            ((ActivityStudentMainBinding) studentMainActivity.binding).ivGuidance.setVisibility(8);
        }
    }
}
