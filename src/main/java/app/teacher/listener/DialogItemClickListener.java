/*
 * Relays a click on one dialog list row to the adapter's itemClickListener together with the row's
 * bound position.
 */
package app.teacher.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.adapter.LessonOutcomeUploadAudioDialogAdapter;

/**
 * Dialog列表项点击事件
 */
public final class DialogItemClickListener implements View.OnClickListener {
    public final LessonOutcomeUploadAudioDialogAdapter adapter;
    public final int position;

    public DialogItemClickListener(LessonOutcomeUploadAudioDialogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // itemClickListener is read at click time and not null-checked, so it must be set before
        // any row is clicked.
        adapter.itemClickListener.onItemClick(v, position);
    }
}
