/*
 * Click handler that dismisses the custom dialog passed at construction, so a button inside that
 * dialog can close it without further logic.
 */
package app.picture.preview;

import android.view.View;

import com.luck.picture.lib.dialog.PictureCustomDialog;

public final class PictureDialogDismissListener implements View.OnClickListener {

    public final PictureCustomDialog dialog;


    public PictureDialogDismissListener(PictureCustomDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
