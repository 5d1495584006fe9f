/*
 * Shared stateless dialog button handler that only dismisses the dialog; INSTANCE lets every
 * caller reuse one object.
 */
package app.camera;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener() {
    }

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
