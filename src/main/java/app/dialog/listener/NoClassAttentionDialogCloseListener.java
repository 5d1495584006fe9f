/*
 * Dismisses the no-class attention dialog it was built with when the bound view is clicked, and
 * does nothing else.
 */
package app.dialog.listener;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.dialog.NoClassAttentionDialog;

public final class NoClassAttentionDialogCloseListener implements View.OnClickListener {
    public final NoClassAttentionDialog dialog;

    public NoClassAttentionDialogCloseListener(NoClassAttentionDialog noClassAttentionDialog) {
        this.dialog = noClassAttentionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
