/*
 * Declares a Dialog using the module's R.style.Dialog theme, a Builder that holds settings for an
 * audit, and a callback interface that receives the audit result as a string.
 */
package online.pelviro.qxt.module_class_teacher.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import online.pelviro.qxt.module_class_teacher.R;

public class TeacherAuditDialog extends Dialog {

    public TeacherAuditDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    public static class Builder {

        public final Context context;

        public OnAuditResultListener auditListener;

        /**
         * Defaults to true, so it stays true unless a caller sets it to false.
         */
        public boolean cancelable = true;

        /**
         * True when an empty audit description is refused.
         */
        public boolean needReason;

        public Builder(Context context) {
            this.context = context;
        }

    }

    public interface OnAuditResultListener {

        void onAudit(final String not);

    }

}
