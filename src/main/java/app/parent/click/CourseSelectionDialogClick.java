/*
 * Dialog button handler for the guardian check. It dismisses the dialog and tells the hosting
 * StudentMainActivity that the dialog was confirmed.
 */
package app.parent.click;

import android.content.DialogInterface;

import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.fragment.CourseSelectionFragment;

public final class CourseSelectionDialogClick implements DialogInterface.OnClickListener {
    private final CourseSelectionFragment.GuardianCheckCallback fragment;

    public CourseSelectionDialogClick(CourseSelectionFragment.GuardianCheckCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // getActivity returns null once the fragment is detached, hence the check; a host that is
        // not a StudentMainActivity would fail the cast.
        StudentMainActivity activity = (StudentMainActivity) fragment.fragment.getActivity();
        if (activity != null) {
            activity.onDialogConfirmed();
        }
    }
}
