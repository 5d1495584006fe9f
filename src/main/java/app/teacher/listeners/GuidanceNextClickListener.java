/*
 * Steps through the guidance images on the teacher main screen, one per tap, and hides the image
 * view after the last one.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;

/**
 * 引导图点击事件监听器
 */
public final class GuidanceNextClickListener implements View.OnClickListener {

    public final TeacherMainActivity activity;

    public GuidanceNextClickListener(TeacherMainActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // The index is raised before the check. With three images, the first two taps show indexes
        // 1 and 2, and the third tap hides the view.
        activity.guidanceIndex++;
        int imageCount = activity.guidanceImages.length;
        // 图片切换
        if (activity.guidanceIndex < imageCount) {
            activity.binding.ivGuidance.setImageResource(activity.guidanceImages[activity.guidanceIndex]);
        } else {
            activity.binding.ivGuidance.setVisibility(View.GONE);
        }
    }

}
