package app.listeners;

import android.content.DialogInterface;

import online.pelviro.qxt.module_parent.activity.LessonDetailsActivity;

/**
 * Shared instance. A click only reads a static constant, so the button triggers nothing further
 * here.
 */
public final class LessonDetailsDialogNoopListener implements DialogInterface.OnClickListener {
    public static final LessonDetailsDialogNoopListener INSTANCE = new LessonDetailsDialogNoopListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = LessonDetailsActivity.DEFAULT_INDEX;
    }
}
