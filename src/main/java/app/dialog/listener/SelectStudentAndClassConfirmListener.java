/*
 * On click, tells the student-and-class dialog's result listener that everything is selected, then
 * dismisses the dialog. onSelectAll runs before dismiss is called.
 */
package app.dialog.listener;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.dialog.SelectStudentAndClassBottomDialog;

public final class SelectStudentAndClassConfirmListener implements View.OnClickListener {
    public final SelectStudentAndClassBottomDialog dialog;

    public SelectStudentAndClassConfirmListener(SelectStudentAndClassBottomDialog selectStudentAndClassBottomDialog) {
        this.dialog = selectStudentAndClassBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectStudentAndClassBottomDialog dialog = this.dialog;
        dialog.resultListener.onSelectAll();
        dialog.dismiss();
    }
}
