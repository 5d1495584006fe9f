/*
 * Click handler for the bottom sheet's cancel option: it only dismisses the sheet and calls no
 * callback method.
 */
package teacher.dialog.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.dialog.HeadBottomSheetDialog;

public final class HeadSheetCancelClickListener implements View.OnClickListener {
    public final HeadBottomSheetDialog dialog;

    public HeadSheetCancelClickListener(HeadBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
