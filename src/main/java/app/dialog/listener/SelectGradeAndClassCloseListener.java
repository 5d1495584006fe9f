/*
 * Closes the grade-and-class bottom dialog on click without calling its selection listener, so
 * onSelect is not called and the course-management state it would set stays unchanged.
 */
package app.dialog.listener;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.dialog.SelectGradeAndClassBottomDialog;

public final class SelectGradeAndClassCloseListener implements View.OnClickListener {
    public final SelectGradeAndClassBottomDialog dialog;

    public SelectGradeAndClassCloseListener(SelectGradeAndClassBottomDialog selectGradeAndClassBottomDialog) {
        this.dialog = selectGradeAndClassBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
