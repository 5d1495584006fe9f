/*
 * Plays the tapped video in the outcome grid, looking the item up in the activity's adapter by its
 * position.
 */
package app.teacher.listeners;

import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.entity.VideoMedia;
import online.pelviro.qxt.common_base.utils.AppUtils;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadVideoActivity;

public final class LessonOutcomeVideoItemClick implements OnItemClickListener {
    public final LessonOutcomeUploadVideoActivity activity;

    public LessonOutcomeVideoItemClick(LessonOutcomeUploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int position) {
        LessonOutcomeUploadVideoActivity activity = this.activity;
        VideoMedia videoMedia = activity.adapter.getData().get(position);
        // A local file path wins when present; an item with an empty real path is played from its
        // network path instead.
        AppUtils.playVideo(activity, TextUtils.isEmpty(videoMedia.getRealPath()) ? videoMedia.getNetPath() : videoMedia.getRealPath());
    }
}
