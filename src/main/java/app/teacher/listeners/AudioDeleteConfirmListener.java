/*
 * Runs when the user confirms the delete dialog for a local recording. It removes the row from the
 * adapter's list, deletes the file at the stored path and closes the dialog. The position, path
 * and dialog are all fixed when the listener is built.
 */
package app.teacher.listeners;

import online.pelviro.qxt.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadAudioActivity;
import online.pelviro.qxt.module_teacher.adapter.LessonOutcomeUploadAudioAdapter;

/**
 * 删除音频弹窗确认按钮点击事件监听器
 */
public final class AudioDeleteConfirmListener implements OperationRemindDialog.OnPositiveClickListener {

    public final LessonOutcomeUploadAudioActivity activity;
    public final int position;
    public final String path;
    public final OperationRemindDialog dialog;

    public AudioDeleteConfirmListener(LessonOutcomeUploadAudioActivity activity,
                                      int position, String path, OperationRemindDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.path = path;
        this.dialog = dialog;
    }

    /**
     * 删除音频弹窗确认按钮点击事件
     */
    @Override
    public void onPositiveClick() {
        LessonOutcomeUploadAudioAdapter adapter = activity.adapter;
        // When the position is past the end, the list and view updates are skipped, but the file
        // is still deleted and the dialog still closed.
        if (position < adapter.mediaList.size()) {
            adapter.mediaList.remove(position);
            adapter.notifyItemRemoved(position);
            if (adapter.mediaList.size() == 0) {
                adapter.notifyDataSetChanged();
            }
            // Rebinds the rows that moved up. For example, deleting index 1 from three items
            // leaves two, so the range starts at 1 with a count of 1.
            adapter.notifyItemRangeChanged(position, adapter.mediaList.size() - position);
        }
        FileUtils.deletePath(path);
        dialog.dismiss();
    }

}
