/*
 * Validates the typed name for the rename dialog. If it is non-empty and differs from the current
 * name, it reports the name to renameListener and closes the dialog.
 */
package teacher.dialog.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.dialog.RenameFileDialog;

public final class RenameFileConfirmListener implements View.OnClickListener {
    public final RenameFileDialog dialog;
    public final AppCompatEditText nameInput;
    /**
     * Appended after the typed name when comparing with the current name, and passed unchanged to
     * onRename.
     */
    public final String originalName;

    public RenameFileConfirmListener(RenameFileDialog dialog, AppCompatEditText nameInput, String
            originalName) {
        this.dialog = dialog;
        this.nameInput = nameInput;
        this.originalName = originalName;
    }

    @Override
    public final void onClick(View v) {
        String fileName = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(fileName)) {
            XToastUtils.show2("请填写文件名");
        } else {
            // Example: with dialog.fileName "notes.txt" and originalName ".txt", typing " notes "
            // gives "notes.txt". That matches, so the user is asked for a new name.
            String name = fileName + originalName;
            if (dialog.fileName.equals(name)) {
                XToastUtils.show2("请填写新文件名");
            } else {
                // Without a listener the dialog stays open and nothing happens.
                if (dialog.renameListener != null) {
                    dialog.renameListener.onRename(fileName, originalName);
                    dialog.dismiss();
                }
            }
        }
    }
}
