package app.listeners;

import android.content.DialogInterface;


/**
 * Shared instance. A click triggers nothing further here.
 */
public final class LessonDetailsDialogNoopListener implements DialogInterface.OnClickListener {
    public static final LessonDetailsDialogNoopListener INSTANCE = new LessonDetailsDialogNoopListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
