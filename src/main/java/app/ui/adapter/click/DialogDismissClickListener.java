/*
 * Closes the given PictureCustomDialog when clicked; VideoItemClickListener puts it on the cancel
 * button of its save-video dialog.
 */
package app.ui.adapter.click;

import android.view.View;

import com.luck.picture.lib.dialog.PictureCustomDialog;

public final
class DialogDismissClickListener implements
        android.view.View.OnClickListener {

    public final PictureCustomDialog dialog;

    public DialogDismissClickListener(PictureCustomDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog .dismiss();
    }

}
