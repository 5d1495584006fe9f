/*
 * Click handler that asks the sheet's callback to save the photo, then closes the sheet.
 */
package teacher.dialog.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.dialog.HeadBottomSheetDialog;

public final class HeadSheetThirdClickListener implements View.OnClickListener {
    public final HeadBottomSheetDialog dialog;

    public HeadSheetThirdClickListener(HeadBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.callBack != null) {
            dialog.callBack.onSavePhoto();
        }
        // With callBack null, the click only closes the sheet.
        dialog.dismiss();
    }
}
