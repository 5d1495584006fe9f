/*
 * Opens a full-screen preview of the learning-outcome pictures when one is tapped, starting at the
 * tapped position within the picture adapter's current list.
 */
package app.listeners;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.LessonLearningOutcomeActivity;

public final class LessonOutcomeItemClickListener implements OnItemClickListener {
    public final LessonLearningOutcomeActivity activity;

    public LessonOutcomeItemClickListener(LessonLearningOutcomeActivity activity) {
        this.activity = activity;
    }

    // 打开预览
    @Override
    public final void onItemClick(View v, int position) {
        List<LocalMedia> medias = activity.pictureAdapter.getData();
        // An empty list skips the preview, since no position has a picture to show.
        if (medias.size() > 0) {
            // The preview model is built from a PictureSelector bound to this activity with the
            // default picture style, then opened over all media.
            CommonUtils.openPreview(CommonUtils.createPreviewModel(
                    PictureSelector.create(activity),
                    R.style.picture_default_style,
                    -1,
                    false
            ), position, medias);
        }
    }
}
