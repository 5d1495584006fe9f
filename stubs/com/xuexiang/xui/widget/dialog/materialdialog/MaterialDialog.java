/* Stand-in for XUI's MaterialDialog (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;

/** An AlertDialog; the app only implements its button callback. */
public class MaterialDialog extends AlertDialog {
    public MaterialDialog(Context context) {
        super(context);
    }

    /** Called with the dialog and the pressed button. */
    public interface SingleButtonCallback {
        void a(MaterialDialog dialog, DialogAction which);
    }
}
