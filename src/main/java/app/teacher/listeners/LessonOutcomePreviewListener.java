/*
 * Item click handler that opens a full-screen preview of the upload activity's photos, starting at
 * the tapped item, using PictureSelector with Glide as the image loader.
 */
package app.teacher.listeners;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.entity.PhotoMedia;
import online.pelviro.qxt.common_base.utils.GlideEngine;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadPhotoActivity;

public final class LessonOutcomePreviewListener implements OnItemClickListener {
    public final LessonOutcomeUploadPhotoActivity activity;

    public LessonOutcomePreviewListener(LessonOutcomeUploadPhotoActivity lessonOutcomeUploadPhotoActivity) {
        this.activity = lessonOutcomeUploadPhotoActivity;
    }

    @Override
    public final void onItemClick(View view, int i) {
        List<PhotoMedia> data = this.activity.adapter.getData();
        // With an empty photo list there is nothing to preview, so the click is ignored.
        if (data.size() > 0) {
            // The adapter's PhotoMedia list is converted through the activity's toLocalMedia, and
            // the tapped position i is passed straight through as the start index into that
            // converted list.
            CommonUtils.createPreviewModel(PictureSelector.create(this.activity), R.style.picture_default_style, -1, false).imageEngine(GlideEngine.getInstance()).openExternalPreview(i, this.activity.toLocalMedia(data));
        }
    }
}
