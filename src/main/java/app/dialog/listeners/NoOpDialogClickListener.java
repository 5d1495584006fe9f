/*
 * Supplies a dialog click handler whose onClick ignores its arguments; the shared INSTANCE can be
 * reused wherever a button needs a listener but no action.
 */
package app.dialog.listeners;

import android.content.DialogInterface;

/**
 * 用于绑定不会产生任何操作的空方法
 *
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    public NoOpDialogClickListener() {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 空方法，不执行任何操作
    }
}
