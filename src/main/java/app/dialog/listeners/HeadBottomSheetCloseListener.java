/*
 * Closes the head bottom sheet on each tap of the attached view; dismiss runs unconditionally and
 * nothing else happens.
 */
package app.dialog.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.dialog.HeadBottomSheetDialog;

public final class HeadBottomSheetCloseListener implements View.OnClickListener {
    public final HeadBottomSheetDialog dialog;

    public HeadBottomSheetCloseListener(HeadBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
