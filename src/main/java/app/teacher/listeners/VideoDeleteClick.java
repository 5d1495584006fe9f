/*
 * Reacts to a video being deleted from the outcome grid. If the item has a local file path, that
 * file is removed from storage, and the activity then refreshes its right-hand button.
 */
package app.teacher.listeners;

import android.text.TextUtils;

import java.util.Objects;

import online.pelviro.qxt.common_base.adapter.GridVideoModifyAdapter;
import online.pelviro.qxt.common_base.entity.VideoMedia;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadVideoActivity;

public final class VideoDeleteClick implements GridVideoModifyAdapter.OnDeleteClickListener {
    public final LessonOutcomeUploadVideoActivity activity;

    public VideoDeleteClick(LessonOutcomeUploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDelete(VideoMedia image, int position) {
        LessonOutcomeUploadVideoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Items with an empty real path have no local file to delete, so only the button refresh
        // runs.
        if (!TextUtils.isEmpty(image.getRealPath())) {
            FileUtils.deletePath(image.getRealPath());
        }
        activity.refreshRightButton();
    }
}
