/*
 * Opens a PictureSelector preview over all photos in the class record activity's imageAdapter,
 * starting at the tapped index i.
 */
package app.tour.listener;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import java.util.List;

import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.activity.LessonTourClassRecordActivity;

public final class PhotoItemClickListener implements OnItemClickListener {
    public final LessonTourClassRecordActivity activity;

    public PhotoItemClickListener(LessonTourClassRecordActivity lessonTourClassRecordActivity) {
        this.activity = lessonTourClassRecordActivity;
    }

    @Override
    public final void onItemClick(View view, int i) {
        LessonTourClassRecordActivity lessonTourClassRecordActivity = this.activity;
        List<LocalMedia> data = lessonTourClassRecordActivity.imageAdapter.getData();
        // An empty list is skipped so no preview opens with nothing to show; the whole list is
        // passed so the preview can move between photos, and i must be a valid index into it.
        if (data.size() > 0) {
            CommonUtils.openPreview(CommonUtils.createPreviewModel(PictureSelector.create(lessonTourClassRecordActivity), R.style.picture_default_style, -1, true), i, data);
        }
    }
}
