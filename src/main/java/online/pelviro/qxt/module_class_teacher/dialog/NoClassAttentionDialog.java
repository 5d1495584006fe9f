/*
 * A Dialog shown with the module's R.style.Dialog theme; its nested Builder holds only the context
 * it is given and has no other members.
 */
package online.pelviro.qxt.module_class_teacher.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import online.pelviro.qxt.module_class_teacher.R;

/**
 * No Class Attention Dialog for Class Teacher
 * 班主任无班级提示对话框
 */
public class NoClassAttentionDialog extends Dialog {
    
    public NoClassAttentionDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    /**
     * Builder for NoClassAttentionDialog
     */
    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
