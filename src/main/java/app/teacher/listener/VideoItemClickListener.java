/*
 * Plays the tapped video of a video grid through AppUtils.playVideo, using the achievement
 * adapter's context.
 */
package app.teacher.listener;

import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.adapter.GridVideoModifyAdapter;
import online.pelviro.qxt.common_base.entity.VideoMedia;
import online.pelviro.qxt.common_base.utils.AppUtils;
import online.pelviro.qxt.module_teacher.adapter.TeacherAchievementCollectionAdapter;

/**
 * 视频点击事件
 */
public final class VideoItemClickListener implements OnItemClickListener {
    public final TeacherAchievementCollectionAdapter adapter;
    public final GridVideoModifyAdapter gridAdapter;

    public VideoItemClickListener(TeacherAchievementCollectionAdapter adapter, GridVideoModifyAdapter gridAdapter) {
        this.adapter = adapter;
        this.gridAdapter = gridAdapter;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The grid's data must hold a VideoMedia at the tapped index, or the cast fails.
        VideoMedia video = (VideoMedia) gridAdapter.getData().get(position);
        // A non-empty real path wins; only when it is null or empty is the net path played, so a
        // video that has both plays from its local file.
        AppUtils.playVideo(adapter.getContext(), TextUtils.isEmpty(video.getRealPath()) ? video.getNetPath() : video.getRealPath());
    }
}
