/*
 * Click handler that asks the sheet's callback to take a photo, then closes the sheet.
 */
package teacher.dialog.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.dialog.HeadBottomSheetDialog;

public final class HeadSheetFirstClickListener implements View.OnClickListener {
    public final HeadBottomSheetDialog dialog;

    public HeadSheetFirstClickListener(HeadBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.callBack != null) {
            dialog.callBack.onTakePhoto();
        }
        // Dismissal happens even when no callback is set.
        dialog.dismiss();
    }
}
