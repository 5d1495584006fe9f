/*
 * Dialog button listener whose onClick does nothing; the single stateless INSTANCE can be shared
 * by any caller.
 */
package teacher.fragment.listener;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
