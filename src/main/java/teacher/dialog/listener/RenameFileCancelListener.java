/*
 * Click handler that closes the rename dialog without calling its renameListener, so no rename is
 * reported.
 */
package teacher.dialog.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.dialog.RenameFileDialog;

public final class RenameFileCancelListener implements View.OnClickListener {
    public final RenameFileDialog dialog;

    public RenameFileCancelListener(RenameFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
