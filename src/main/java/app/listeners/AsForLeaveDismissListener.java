/*
 * A shared, stateless dialog button handler whose click does nothing. Use the single static
 * instance rather than creating new ones.
 */
package app.listeners;

import android.content.DialogInterface;

public final class AsForLeaveDismissListener implements DialogInterface.OnClickListener {
    public final static AsForLeaveDismissListener instance
            = new AsForLeaveDismissListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
