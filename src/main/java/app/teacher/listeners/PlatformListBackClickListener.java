/*
 * Closes the teaching plan platform list screen when its back control is tapped, by finishing the
 * activity held in the field.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeachingPlanManagePlatformListActivity;

/**
 * 教案管理平台列表页返回点击事件监听器
 */
public final class PlatformListBackClickListener implements View.OnClickListener {

    public final TeachingPlanManagePlatformListActivity activity;

    public PlatformListBackClickListener(TeachingPlanManagePlatformListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
