/*
 * Dismisses the teacher audit dialog on click without calling the audit listener, so no audit
 * result is delivered.
 */
package app.dialog.listener;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.dialog.TeacherAuditDialog;

public final class TeacherAuditCancelListener implements View.OnClickListener {
    public final TeacherAuditDialog dialog;

    public TeacherAuditCancelListener(TeacherAuditDialog teacherAuditDialog) {
        this.dialog = teacherAuditDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
