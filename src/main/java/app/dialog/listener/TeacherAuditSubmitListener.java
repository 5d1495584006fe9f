/*
 * Submits the teacher audit text. On click, it reads the multi-line editor's content and passes it
 * to the builder's audit listener, if one is set. When a reason is required and the text is empty,
 * it shows a toast instead.
 */
package app.dialog.listener;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.dialog.TeacherAuditDialog;

public final class TeacherAuditSubmitListener implements View.OnClickListener {
    /**
     * auditListener and needReason are read from the builder on each click, so later changes to
     * the builder take effect.
     */
    public final TeacherAuditDialog.Builder builder;
    public final MultiLineEditText editText;
    public final TeacherAuditDialog dialog;

    public TeacherAuditSubmitListener(TeacherAuditDialog.Builder builder, MultiLineEditText multiLineEditText, TeacherAuditDialog teacherAuditDialog) {
        this.builder = builder;
        this.editText = multiLineEditText;
        this.dialog = teacherAuditDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TeacherAuditDialog.Builder builder = this.builder;
        MultiLineEditText editText = this.editText;
        Dialog dialog = this.dialog;
        // The content is read once, so the same text is both checked and passed to onAudit.
        String contentText = editText.getContentText();
        // With no auditListener set, the click does nothing and the dialog stays open.
        if (builder.auditListener != null) {
            // When needReason is false, an empty string passes through to onAudit.
            if (builder.needReason && TextUtils.isEmpty(contentText)) {
                XToastUtils.show2("\u8bf7\u8f93\u5165\u5ba1\u6838\u8bf4\u660e");
            } else {
                builder.auditListener.onAudit(contentText);
                // Dismisses only after onAudit has returned.
                dialog.dismiss();
            }
        }
    }
}
