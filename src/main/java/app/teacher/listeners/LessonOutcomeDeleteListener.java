/*
 * Delete callback for the teaching-result image adapter that asks the upload activity to refresh
 * its right-hand button.
 */
package app.teacher.listeners;

import com.luck.picture.lib.entity.LocalMedia;

import online.pelviro.qxt.common_base.adapter.TeachingResultImageAdapter;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadPhotoActivity;

public final class LessonOutcomeDeleteListener implements TeachingResultImageAdapter.OnDeleteClickListener {
    public final LessonOutcomeUploadPhotoActivity activity;

    public LessonOutcomeDeleteListener(LessonOutcomeUploadPhotoActivity lessonOutcomeUploadPhotoActivity) {
        this.activity = lessonOutcomeUploadPhotoActivity;
    }

    @Override
    public final void onDelete(LocalMedia localMedia, int i) {
        // Neither the removed media nor its position is passed on, so the refresh cannot depend on
        // which item was deleted.
        this.activity.updateRightButton();
    }
}
